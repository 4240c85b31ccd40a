/*
 * Worker-side step for a bundle-data request coming from AppMeasurementDynamiteService. It first
 * checks service availability against 12451000. If the check fails, it logs a warning and answers
 * the listener at once with an empty byte array. Otherwise it enqueues a BundleEventTask on the
 * service connector, carrying the request, the app id and the listener, and that task produces the
 * reply.
 */
package app.db.util;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbh;

public final class BundleDataTask implements Runnable {
    public final com.google.android.gms.internal.measurement.d0_2 listener;
    public final zzbh request;
    public final String appId;
    public final AppMeasurementDynamiteService service;

    public BundleDataTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.d0_2 listener, zzbh request, String appId) {
        this.listener = listener;
        this.request = request;
        this.appId = appId;
        this.service = service;
    }

    @Override
    public final void run() {
        ServiceConnector connector = service.a.serviceConnector();
        com.google.android.gms.internal.measurement.d0_2 listener = this.listener;
        // The thread and initialization checks come before any use of the connector's runtime.
        connector.checkOnWorkerThread();
        connector.checkInitialized();
        MeasurementRuntime runtime = connector.runtime;
        RuntimeComponent component = runtime.utils;
        MeasurementRuntime.ensureInitialized(component);
        // Any nonzero availability result counts as unavailable.
        if (availability.ServiceAvailability.INSTANCE.checkAvailability(component.runtime.context, 12451000) != 0) {
            MeasurementLog logger = runtime.logger;
            MeasurementRuntime.ensureActive(logger);
            logger.warning.log("Not bundling data. Service unavailable or out of date");
            MeasurementUtils utils = runtime.utils;
            MeasurementRuntime.ensureInitialized(utils);
            // The listener is still answered on this path, only with zero bytes, before the method
            // returns without enqueuing anything.
            utils.sendBytes(listener, new byte[0]);
            return;
        }
        connector.enqueue(new BundleEventTask(connector, this.request, this.appId, listener));
    }
}
