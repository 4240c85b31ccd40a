/*
 * Declares the calls a binder-based measurement service exposes: reading app instance ids, user
 * properties, conditional properties, session info and event payloads, and sending events, consent
 * defaults, default parameters and upload requests, most of them keyed by a zzr value. Of all the
 * methods, only uploadBatches declares RemoteException, so callers must handle it as a checked
 * exception.
 */
package app.db.util;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {
    String getAppInstanceId(zzr appInfo);

    /**
     * The returned lists are raw, so callers cast the elements themselves.
     */
    List getConditionalUserProperties(String appId, String origin, String name);

    List getConditionalUserPropertiesForApp(String origin, String name, zzr appInfo);

    byte[] getEventPayload(zzbh event, String appId);

    List getUserProperties(String origin, String name, boolean includeAll, zzr appInfo);

    List queryUserProperties(String appId, String origin, String name, boolean includeAll);

    void beginSession(zzr appInfo);

    void clearStorage(zzr appInfo);

    void endSession(zzr appInfo);

    /**
     * The outcome goes to the callback; nothing is returned.
     */
    void executeEventBundle(zzr appInfo, Bundle bundle, EventCallback2 callback);

    void initializeForApp(zzr appInfo);

    void logBatchEvent(zzbh event, zzr appInfo);

    void onAppStart(zzr appInfo);

    void registerEventInterceptor(zzr appInfo, zzag interceptor);

    void registerEventListener(zzai listener, zzr appInfo);

    void resetAnalyticsData(zzr appInfo);

    void setConditionalUserProperty(String name, String value, String appId, long timestamp);

    void setConsentDefaults(zzr appInfo);

    void setDefaultEventParameters(Bundle bundle, zzr appInfo);

    void setUserProperty(zzqb property, zzr appInfo);

    /**
     * Results come back through the listener rather than a return value, which is why this call is
     * void.
     */
    void uploadBatches(zzr appInfo, zzpc batchOptions, EventListener listener) throws RemoteException;

    zzap getSessionInfo(zzr appInfo);
}
