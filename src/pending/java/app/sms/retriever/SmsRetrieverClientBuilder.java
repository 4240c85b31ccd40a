/*
 * Client builder used by the SmsRetriever.API descriptor. Each buildClient call creates a new
 * SmsRetrieverClientImpl from the given context, looper, client settings and connection callbacks
 * plus a fixed integer, and the NoOptions argument is not used.
 */
package app.sms.retriever;

import android.content.Context;
import android.os.Looper;

import clientconfig.ClientConfig;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import smsclient.SmsRetrieverClientImpl;

public final class SmsRetrieverClientBuilder extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientConfig clientSettings, Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks connectionCallback, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new SmsRetrieverClientImpl(context, looper, 126, clientSettings, connectionCallback, connectionFailedListener);
    }
}
