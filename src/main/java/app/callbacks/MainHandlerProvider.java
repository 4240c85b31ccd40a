/*
 * Kotlin supplier that returns a new Handler bound to the main thread's looper on every call.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class MainHandlerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
