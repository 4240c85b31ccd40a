/*
 * A Kotlin no-argument callback that creates a payment order for the playlist's SKU, using the
 * stored code, through the fragment's PaymentsViewModel; it returns Unit.
 */
package app.playlist.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.viewmodels.PaymentsViewModel;

import collectors.NoOpAction;

public final class OrderPaymentAction implements Function0 {
    public final Playlist playlist;
    public final String code;

    public OrderPaymentAction(Playlist playlist, String code) {
        this.playlist = playlist;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        PaymentsViewModel paymentsViewModel = this.playlist.getPaymentsViewModel();
        String sku = this.playlist.getPlaylist().getSkuId();
        // A null SKU throws NullPointerException here, so createOrder is never called without one.
        Intrinsics.checkNotNull(sku);
        paymentsViewModel.createOrder(this.code, sku, new NoOpAction());
        return Unit.INSTANCE;
    }
}
