/*
 * Supplies, as a Kotlin Function0, a new Messenger on each call that wraps the handler held by the
 * service's commandHandlerLazy, which resolves that lazy value on the first call.
 */
package app.service;

import android.os.Messenger;

import com.gardenor.app.domain.services.LiveService;

import kotlin.jvm.functions.Function0;

public final class LiveMessengerFactory implements Function0 {
    public final LiveService service;

    public LiveMessengerFactory(LiveService liveService) {
        this.service = liveService;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Messenger(this.service.commandHandlerLazy.getValue());
    }
}
