/*
 * Runnable whose work is chosen by the variant fixed at construction: variant 0 restarts a live
 * socket client with its own started and finished callbacks and counts the attempt, and every
 * other variant calls f0 with 0 on a Notifications screen's item list.
 */
package app.carousel.socket;

import app.databinding.RecyclerSectionBinding;

import com.gardenor.app.ui.home.notifications.Notifications;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredTask implements Runnable {
    // Selects which task run() performs
    public final int variant;
    public final Object payload;

    public DeferredTask(int variant, Object payload) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                LiveWebSocketClient client = (LiveWebSocketClient) this.payload;
                client.startLive(client.onLiveStarted, client.onLiveFinished);
                // The counter rises only after startLive returns, so a throw from startLive leaves
                // it unchanged.
                client.retryCount++;
                return;
            default:
                Notifications notifications = (Notifications) this.payload;
                RecyclerSectionBinding binding = notifications.binding;
                if (binding != null) {
                    binding.itemsList.f0(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
