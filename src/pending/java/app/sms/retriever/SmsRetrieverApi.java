/*
 * Base GoogleApi type for the SMS retriever. A static initializer builds one shared Api descriptor
 * named SmsRetriever.API from a new client key and a SmsRetrieverClientBuilder, and the
 * constructor passes its arguments straight to GoogleApi.
 */
package app.sms.retriever;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public abstract class SmsRetrieverApi extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api SMS_RETRIEVER_API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        SmsRetrieverClientBuilder builder = new SmsRetrieverClientBuilder();
        SMS_RETRIEVER_API = new Api<>("SmsRetriever.API", builder, clientKey);
    }

    public SmsRetrieverApi(Context context, Activity activity, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, activity, api, options, settings);
    }
}
