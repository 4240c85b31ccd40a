/*
 * Logging helpers that prefix a name with "TRuntime." and write a debug or error message only when
 * Android reports that level as loggable for the resulting tag.
 */
package app.util.log;

import android.os.Build;
import android.util.Log;

public final class RuntimeLog {
    // Below API 26 the tag is cut to 23 characters.
    public static String buildTag(String name) {
        if (Build.VERSION.SDK_INT < 26) {
            String combined = "TRuntime.".concat(name);
            // Example: a 20-character name gives a 29-character tag, which is cut to its first 23
            // characters.
            return combined.length() > 23 ? combined.substring(0, 23) : combined;
        }
        return "TRuntime.".concat(name);
    }

    public static void debug(String tag, String pattern,  Object arg) {
        tag = buildTag(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // The pattern is formatted only after the level check passes, with the single argument
            // filling it.
            Log.d(tag, String.format(pattern, arg));
        }
    }

    public static void error(String tag, String msg, Exception ex) {
        tag = buildTag(tag);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, msg, ex);
        }
    }
}
