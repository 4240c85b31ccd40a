package app.playlist.actions;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.utils.AppUtils;

/**
 * Shows a long toast for a failed request.
 */
public final class ShowErrorAction implements Ba.a_2 {
    public final String errorCode;
    public final Playlist playlist;
    public final ResponseStatus responseStatus;

    public ShowErrorAction(String errorCode, Playlist playlist, ResponseStatus responseStatus) {
        this.errorCode = errorCode;
        this.playlist = playlist;
        this.responseStatus = responseStatus;
    }

    @Override
    public final Object invoke() {
        Playlist playlist = this.playlist;
        ResponseStatus responseStatus = this.responseStatus;
        // This one error code gets its own fixed message. Every other code uses the string from
        // the response status.
        if (Ca.i_2.a(this.errorCode, "razorpay_order_create_error")) {
            String message = playlist.A(2132017956);
            Ca.i_2.e(message, "getString(...)");
            AppUtils.showLongToast(playlist, message);
        } else {
            String message = playlist.A(responseStatus.getStringId());
            Ca.i_2.e(message, "getString(...)");
            AppUtils.showLongToast(playlist, message);
        }
        return ma.l_2.a;
    }
}
