// Stand-in for the Agora RTC 3.x SDK's internal Logging (not served here), over android.util.Log.
package io.agora.rtc.internal;

import android.util.Log;

public class Logging {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
