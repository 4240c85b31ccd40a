/*
 * Casts an IllegalStateException to ForegroundServiceStartNotAllowedException; unless
 * isForegroundServiceException returned true for it first, the cast throws ClassCastException.
 */
package app.compat;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ExceptionCasts {
    public static ForegroundServiceStartNotAllowedException asForegroundServiceException(IllegalStateException exception) {
        return (ForegroundServiceStartNotAllowedException) exception;
    }
}
