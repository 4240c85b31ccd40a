/*
 * One click handler whose action is picked by kind, with data holding the object that kind
 * expects: 0 sends a like for a comment row to the row's action callback, 1 shares the current
 * station's link from a Station screen, and any other value stops playback through the Player's
 * media view model.
 */
package app.clicks;

import androidx.fragment.app.FragmentActivity;

import app.databinding.StationScreenBinding;

import android.view.View;

import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.player.Player;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.AppUtils;


public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;

    public PlayerClickListener(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CommentListAdapter.CommentListViewHolder holder =
                        (CommentListAdapter.CommentListViewHolder) data;
                Comment comment = holder.getBinding().commenter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(comment);
                // The position is read at click time through RecyclerView's
                // getBindingAdapterPosition, so it is the row's current place in the adapter, or
                // -1 (NO_POSITION) while the row is not bound.
                Integer position = holder.getBindingAdapterPosition();
                ActionType actionType = ActionType.LIKE;
                holder.getOnActionSubmitted().invoke(position, comment, actionType);
                return;
            }
            case 1: {
                Station station = (Station) data;
                StationScreenBinding station1 = station.binding;
                String shareUrl = null;
                if (station1 == null) {
                    // An unset binding throws here instead of the share quietly doing nothing; the
                    // throw null only satisfies the compiler, since the Kotlin intrinsic always
                    // throws.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StationData station2 = station1.mStation;
                if (station2 != null) shareUrl = station2.getShareUrl();
                // Sharing is skipped when no station is bound, when the link is null or empty, or
                // when the fragment has no activity.
                if (shareUrl != null && !shareUrl.isEmpty()) {
                    FragmentActivity host = station.getActivity();
                    if (host != null) AppUtils.shareContent(host, shareUrl);
                }
                return;
            }
            default: { // case 2
                ((Player) data).getMediaViewModel().stopPlayback();
                return;
            }
        }
    }
}
