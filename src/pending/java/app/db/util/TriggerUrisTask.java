/*
 * Computes trigger URIs for an app through the service's d_2 and returns them to a remote
 * callback. It calls j before i, passing the extras bundle and app info to i, and hands the
 * resulting list to onTriggerUris. A RemoteException from that call is logged with the stored
 * string and not rethrown.
 */
package app.db.util;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public final class TriggerUrisTask implements Runnable {
    public final EventCallback2 params;
    public final zzr service;
    public final Bundle extras;
    /**
     * Appears only in the error log, as its first logged value.
     */
    public final String callback;
    /**
     * Holds the service implementation whose d_2 does the work, despite the field name.
     */
    public final MeasurementServiceImpl appId;

    public TriggerUrisTask(MeasurementServiceImpl serviceImpl, zzr appInfo, Bundle bundle, EventCallback2 eventCallback2, String str) {
        this.appId = serviceImpl;
        this.service = appInfo;
        this.extras = bundle;
        this.params = eventCallback2;
        this.callback = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventCallback2 target = this.params;
        MeasurementServiceImpl serviceImpl = this.appId;
        com.google.android.gms.measurement.internal.d_2 measurement = serviceImpl.measurement;
        measurement.j();
        zzr appInfo = this.service;
        List triggerUris = measurement.i(this.extras, appInfo);
        try {
            target.onTriggerUris(triggerUris);
        } catch (RemoteException e) {
            serviceImpl.measurement.b().error.logValues(this.callback, e, "Failed to return trigger URIs for app");
        }
    }
}
