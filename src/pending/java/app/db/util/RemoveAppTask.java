/*
 * Takes the d_2 from the stored MeasurementServiceImpl and calls j, then S with the stored zzr.
 * The field named appId holds the service implementation.
 */
package app.db.util;

import com.google.android.gms.measurement.internal.zzr;

public final class RemoveAppTask implements Runnable {
    public final MeasurementServiceImpl appId;
    public final zzr params;

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.gms.measurement.internal.d_2 measurement = this.appId.measurement;
        measurement.j();
        measurement.S(this.params);
    }

    public RemoveAppTask(MeasurementServiceImpl serviceImpl, zzr appInfo) {
        this.appId = serviceImpl;
        this.params = appInfo;
    }
}
