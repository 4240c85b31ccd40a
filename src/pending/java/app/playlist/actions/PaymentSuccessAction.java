package app.playlist.actions;

import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.viewmodels.PaymentsViewModel;
import com.razorpay.PaymentData;

import collectors.NoOpCallback;

/**
 * Sends the data from a successful payment to the payments view model for verification.
 */
public final class PaymentSuccessAction implements Ba.a_2 {
    public final Playlist playlist;
    public final PaymentData paymentData;

    public PaymentSuccessAction(Playlist playlist, PaymentData paymentData) {
        this.playlist = playlist;
        this.paymentData = paymentData;
    }

    @Override
    public final Object invoke() {
        PaymentsViewModel paymentsViewModel = Playlist.getPaymentsViewModel(this.playlist);
        PaymentData paymentData = this.paymentData;
        // A null paymentData fails here, before verification is requested.
        Ca.i_2.c(paymentData);
        paymentsViewModel.verifyPayment(paymentData, new NoOpCallback());
        return ma.l_2.a;
    }
}
