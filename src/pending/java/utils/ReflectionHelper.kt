/*
 * Minimal implementation of callback and flag interfaces, with empty lifecycle hooks, plus static
 * helpers that build a ViewModel through its no-argument constructor and load a drawable through
 * AppCompat.
 */
package utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.lifecycle.ViewModel
import callbacks.Callbacks
import com.google.android.gms.internal.measurement.N5_2
import com.google.android.gms.internal.play_billing.J1_2
import com.google.android.gms.internal.play_billing.K1_2
import flags.FlagSource

open class ReflectionHelper : Callbacks, FlagSource, K1_2 {
    /**
     * Always throws IllegalStateException through error(), so callers must never reach it.
     */
    override fun c(type: Class<*>): J1_2 {
        error("This should never be called.")
    }

    override fun d(type: Class<*>) = false

    override fun onStart() {}
    override fun onStop() {}

    /**
     * Repeats the chained lookup on every call; nothing is cached.
     */
    override fun flags(): Any {
        return N5_2.b.get().h()
    }

    companion object {
        /**
         * getDeclaredConstructor finds a no-argument constructor of any visibility, and an
         * inaccessible one makes newInstance throw IllegalAccessException. The three caught
         * failures become RuntimeException, but an exception thrown inside the constructor
         * propagates as InvocationTargetException.
         */
        fun <T : ViewModel> createInstance(type: Class<T>): T {
            return try {
                type.getDeclaredConstructor().newInstance()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $type", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $type", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $type", e)
            }
        }

        /** Loads a drawable through AppCompat's resource manager. */
        fun loadDrawable(context: Context, @DrawableRes resId: Int): Drawable? {
            return ResourceManagerInternal.get().getDrawable(context, resId)
        }
    }
}
