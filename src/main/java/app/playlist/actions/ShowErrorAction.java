/*
 * A Kotlin no-argument callback that shows a long toast for a failed playlist request, choosing
 * the message by error code.
 */
package app.playlist.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.utils.AppUtils;

public final class ShowErrorAction implements Function0 {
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
        // areEqual tolerates null, so a null errorCode falls through to the else branch. For
        // example, "razorpay_order_create_error" gets the fixed resource string, while any other
        // code uses responseStatus's string id.
        if (Intrinsics.areEqual(this.errorCode, "razorpay_order_create_error")) {
            String message = playlist.getString(2132017956);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showLongToast(playlist, message);
        } else {
            // The else branch needs a non-null responseStatus.
            String message = playlist.getString(responseStatus.getStringId());
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showLongToast(playlist, message);
        }
        return Unit.INSTANCE;
    }
}
