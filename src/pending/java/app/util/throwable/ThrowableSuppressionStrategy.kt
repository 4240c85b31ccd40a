package app.util.throwable

import android.os.Build
import va.a_2

open class ThrowableSuppressionStrategy : a_2() {
    /**
     * Final, so subclasses cannot change which path records the suppressed exception.
     */
    final override fun a(cause: Throwable, exception: Throwable) {
        // Below API 19 the base implementation is used instead
        if (SDK_INT.SDK_INT != null && SDK_INT.SDK_INT < Build.VERSION_CODES.KITKAT) {
            super.a(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object SDK_INT {
        // Read reflectively; null when unavailable or not positive
        val SDK_INT: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")[null] as? Int
        } catch (ignored: Throwable) {
            null
        }.let { if ((it ?: 0) > 0) it else null }
    }
}
