/*
 * Gets the measurement connection from the service and checks that it is on the worker thread and
 * ready. It then builds app info with false and queues a ServiceCallTask carrying the stored name,
 * action, that app info and the callback. All work happens inside run(), on whichever thread
 * executes the task.
 */
package app.db.util;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzr;

public final class GetAppInstanceTask implements Runnable {
    public final com.google.android.gms.internal.measurement.d0_2 callback;
    public final String name;
    public final String action;
    public final AppMeasurementDynamiteService service;

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementConnection connection = this.service.a.r();
        connection.checkWorkerThread();
        connection.checkReady();
        zzr appInfo = connection.buildAppInfo(false);
        String str = this.action;
        com.google.android.gms.internal.measurement.d0_2 listener = this.callback;
        String str2 = this.name;
        connection.execute(new ServiceCallTask(connection, str2, str, appInfo, listener));
    }

    /**
     * str becomes name and str2 becomes action; run() passes them on to ServiceCallTask in that
     * same order.
     */
    public GetAppInstanceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.d0_2 listener, String str, String str2) {
        this.callback = listener;
        this.name = str;
        this.action = str2;
        this.service = appMeasurementDynamiteService;
    }
}
