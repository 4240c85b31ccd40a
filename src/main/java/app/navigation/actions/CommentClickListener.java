/*
 * Maps a click to one of two actions by the kind code given at construction. Kind 0 navigates the
 * Profile target's controller with a fixed action, and any other kind reports a LIKE on the reply
 * bound to a ReplyViewHolder target.
 */
package app.navigation.actions;

import android.view.View;
import app.comments.CommentsAdapter;
import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.CommentType;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.utils.AppUtils;


public final class CommentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CommentClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131362084);
                AppUtils.navigateWithAction(NavHostFragment.findNavController((Profile) obj), directions);
                return;
            default:
                // Any kind but 0 lands here, so the target must be a ReplyViewHolder whose binding
                // already holds a comment, or the cast or the null check throws.
                CommentsAdapter.ReplyViewHolder replyViewHolder = (CommentsAdapter.ReplyViewHolder) obj;
                Comment comment = replyViewHolder.binding.comment;
                Intrinsics.checkNotNull(comment);
                replyViewHolder.actionListener.onCommentAction(replyViewHolder.getPositionOrNull(), CommentType.REPLY, comment, ActionType.LIKE);
                return;
        }
    }
}
