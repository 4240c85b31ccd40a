package app.ui.comments;


import com.gardenor.app.domain.model.PaymentGateway;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * With $id 0 it builds and returns the comment list adapter for an All fragment. With any other
 * $id it starts a Razorpay payment for the selected playlist item and returns Unit. $id 0 waits in
 * ProviderLambda.2.java in src/pending.
 */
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
            default:

                Playlist playlist = (Playlist) fragment;
                playlist.startPayment(playlist.getPlaylist().getSlug(), PaymentGateway.RAZORPAY);
                break;
        }

        return Unit.INSTANCE;
    }
}
