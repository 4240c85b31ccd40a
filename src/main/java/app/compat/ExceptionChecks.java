/*
 * Reports whether an IllegalStateException is a ForegroundServiceStartNotAllowedException, giving
 * false for null because instanceof is false for null.
 */
package app.compat;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ExceptionChecks {
    public static boolean isForegroundServiceException(IllegalStateException exception) {
        return exception instanceof ForegroundServiceStartNotAllowedException;
    }
}
