/*
 * A Function0 that creates a new Handler bound to the main thread's looper each time it is
 * invoked.
 */
package navigation;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class MainHandlerProvider implements Function0 {
    @Override // functions.Function0
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
