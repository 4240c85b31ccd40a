package app.playlist.actions;

import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.viewmodels.PaymentsViewModel;

import collectors.NoOpAction;

/**
 * Creates an order for the current playlist's SKU with the given code.
 */
public final class OrderPaymentAction implements Ba.a_2 {
    public final Playlist playlist;
    public final String code;

    public OrderPaymentAction(Playlist playlist, String code) {
        this.playlist = playlist;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        PaymentsViewModel paymentsViewModel = Playlist.getPaymentsViewModel(this.playlist);
        String sku = this.playlist.getCurrentPlaylist().getSku();
        // A playlist without a SKU fails here, and no order is created.
        Ca.i_2.c(sku);
        paymentsViewModel.createOrder(this.code, sku, new NoOpAction());
        return ma.l_2.a;
    }
}
