/*
 * Forwards each upload result to u on the stored d_2. The call always passes true first, followed
 * by the status, exception, body, stored app id and stored list.
 */
package app.db.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class UploadResultCallback implements UploadCallback {
    public final String appId;
    public final ArrayList target;
    public final com.google.android.gms.measurement.internal.d_2 service;

    @Override // app.db.util.UploadCallback
    public final void onUploadResult(String str, int i, IOException exception, byte[] body, Map map) {
        ArrayList arrayList;
        com.google.android.gms.measurement.internal.d_2 measurement;
        boolean flag = true;
        arrayList = this.target;
        measurement = this.service;
        measurement.u(flag, i, exception, body, appId, arrayList);
    }

    /**
     * str is stored as the app id and arrayList as the list passed along with every result.
     */
    public UploadResultCallback(com.google.android.gms.measurement.internal.d_2 measurement, String str, ArrayList arrayList) {
        this.appId = str;
        this.target = arrayList;
        this.service = measurement;
    }
}
