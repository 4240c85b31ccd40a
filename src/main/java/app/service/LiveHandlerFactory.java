/*
 * Supplies, as a Kotlin Function0, a new LiveService.CommandHandler for the given service on the
 * main looper, so its messages are handled on the main thread.
 */
package app.service;

import android.os.Looper;

import com.gardenor.app.domain.services.LiveService;

import kotlin.jvm.functions.Function0;

public final class LiveHandlerFactory implements Function0 {
    public final LiveService service;

    public LiveHandlerFactory(LiveService liveService) {
        this.service = liveService;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new LiveService.CommandHandler(this.service, Looper.getMainLooper());
    }
}
