package app.audio.support;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider implements Ba.a_2 {
    @Override
    public final Object invoke() {
        // Every call builds a new Handler on the main thread's looper.
        Handler handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
