/*
 * Returns the detail message of a ForegroundServiceStartNotAllowedException, which may be null; a
 * null argument throws NullPointerException.
 */
package app.compat;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ExceptionMessages {
    public static String messageOf(ForegroundServiceStartNotAllowedException exception) {
        return exception.getMessage();
    }
}
