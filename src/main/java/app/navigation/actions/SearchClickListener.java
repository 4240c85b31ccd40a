/*
 * Maps a click to an action by kind code. Kind 0 navigates a Profile fragment's controller with a
 * fixed action, kind 3 stops media playback through a HomeActivity, and kind 4 reports a DISLIKE
 * on a ReplyViewHolder's reply. Every other kind navigates up from a SuspensionAppeal fragment.
 */
package app.navigation.actions;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.comments.CommentsAdapter;
import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.CommentType;
import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.ui.home.creator.SuspensionAppeal;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.ui.home.viewmodels.SearchViewModel;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.ui.home.HomeActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        SearchViewModel searchViewModel;
        Object obj = this.target;
        // Case order does not matter here; what matters is which kinds fall to default, so kinds 1
        // and 2, or any unknown code, need a SuspensionAppeal target or the cast throws.
        switch (kind) {
            // Kinds 1 to 3 wait in SearchClickListener.2.java.
            case 0:
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131362076);
                AppUtils.navigateWithAction(NavHostFragment.findNavController((Profile) obj), directions);
                return;
            case 4:
                CommentsAdapter.ReplyViewHolder replyViewHolder = (CommentsAdapter.ReplyViewHolder) obj;
                Comment comment = replyViewHolder.binding.comment;
                // The reply comment must already be bound; a null fails the check before the
                // listener sees the DISLIKE.
                Intrinsics.checkNotNull(comment);
                replyViewHolder.actionListener.onCommentAction(replyViewHolder.getPositionOrNull(), CommentType.REPLY, comment, ActionType.DISLIKE);
                return;
            case 3:
                ((HomeActivity) obj).getMediaViewModel().stopPlayback();
                return;
            default:
                NavHostFragment.findNavController((SuspensionAppeal) obj).navigateUp();
                return;
        }
    }
}
