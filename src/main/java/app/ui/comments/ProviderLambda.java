/*
 * Zero-argument callback whose behavior is chosen by the id given at construction. Id 0 builds the
 * All fragment's comment list adapter and wires its load, action and function-reference callbacks
 * to that fragment. Any other id starts a Razorpay payment for the current playlist on a Playlist
 * fragment. The fragment is cast per branch, so the id and the fragment type must match.
 */
package app.ui.comments;


import com.gardenor.app.domain.model.PaymentGateway;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.clicks.CommentListAdapter;
import app.callbacks.DataLoadHandler;
import app.home.hilt.CommentsFunctionRef;
import com.gardenor.app.ui.home.comments.all.All;

public final class ProviderLambda implements Function0 {
    public final int $id;
    public final BaseHomeFragment fragment;

    public ProviderLambda(BaseHomeFragment fragment, int id) {
        this.$id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        switch ($id) {
            case 0:

                // Only this branch returns something other than Unit: the new adapter itself.
                return new CommentListAdapter(new DataLoadHandler(3, (All) fragment), new CommentActionHandler((All) fragment), new CommentsFunctionRef(3, (All) fragment));

            default:

                Playlist playlist = (Playlist) fragment;
                // The playlist's slug is the identifier passed to the payment.
                playlist.startPayment(playlist.getPlaylist().getSlug(), PaymentGateway.RAZORPAY);
                break;
        }

        return Unit.INSTANCE;
    }
}
