/*
 * A single static forwarder that turns on unbuffered-I/O detection in a StrictMode thread policy
 * builder.
 */
package app.concurrent2;

import android.os.StrictMode;

public final class StrictModeUnbufferedCompat {
    public static void enableUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

}
