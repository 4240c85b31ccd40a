/*
 * A Kotlin no-argument callback that passes the Razorpay PaymentData it was built with to the
 * fragment's PaymentsViewModel for verification; it returns Unit.
 */
package app.playlist.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.viewmodels.PaymentsViewModel;
import com.razorpay.PaymentData;

import collectors.NoOpCallback;

public final class PaymentSuccessAction implements Function0 {
    public final Playlist playlist;
    public final PaymentData paymentData;

    public PaymentSuccessAction(Playlist playlist, PaymentData paymentData) {
        this.playlist = playlist;
        this.paymentData = paymentData;
    }

    @Override
    public final Object invoke() {
        PaymentsViewModel paymentsViewModel = this.playlist.getPaymentsViewModel();
        PaymentData paymentData = this.paymentData;
        // A null paymentData fails here with NullPointerException before any verification request
        // is made.
        Intrinsics.checkNotNull(paymentData);
        paymentsViewModel.verifyPayment(paymentData, new NoOpCallback());
        return Unit.INSTANCE;
    }
}
