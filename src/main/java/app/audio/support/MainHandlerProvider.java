/*
 * Creates a new Handler on the main looper on each call, so runnables posted to it execute on the
 * main thread.
 */
package app.audio.support;

import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider implements Function0 {
    @Override
    public final Object invoke() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
