/*
 * Static forwarders: one turns on resource-mismatch detection in a StrictMode thread policy
 * builder, and one sets the alignment of a StaticLayout builder.
 */
package app.concurrent2;

import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;

public final class StrictModeCompat {
    public static void enableResourceMismatch(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

}
