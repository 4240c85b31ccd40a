/*
 * Maps a click to an action by kind code. Kind 0 shares the Profile user's share URL through the
 * host activity, kind 2 reports a MENU_BUTTON action on a ReplyViewHolder's reply, and kind 4
 * navigates up from a LiveSchedule fragment. Any other kind does nothing, since the switch has no
 * default.
 */
package app.navigation.actions;

import android.view.View;

import app.comments.CommentsAdapter;
import app.databinding.ProfileBindingBase;
import androidx.fragment.app.FragmentActivity;

import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.CommentType;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;
import com.gardenor.app.ui.home.live.schedule.LiveSchedule;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PlayerClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Profile profile = (Profile) this.target;
                ProfileBindingBase profileBindingBase = profile.binding;
                String str = null;
                // The share only happens when the binding, its user, a non-blank URL and the host
                // activity all exist; a URL of only spaces counts as blank and the click is
                // ignored.
                if (profileBindingBase != null) {
                    UserDetails userDetails = profileBindingBase.user;
                    if (userDetails != null) {
                        str = userDetails.getShareUrl();
                    }
                    if (str != null && !StringsKt.isBlank(str)) {
                        FragmentActivity s = profile.getActivity();
                        if (s != null) {
                            AppUtils.shareContent(s, str);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // A null binding means the lateinit-style property was read before it was set, so
                // this throws UninitializedPropertyAccessException and the throw null after it is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                CommentsAdapter.ReplyViewHolder replyViewHolder = (CommentsAdapter.ReplyViewHolder) this.target;
                Comment comment = replyViewHolder.binding.comment;
                Intrinsics.checkNotNull(comment);
                replyViewHolder.actionListener.onCommentAction(replyViewHolder.getPositionOrNull(), CommentType.REPLY, comment, ActionType.MENU_BUTTON);
                return;
            case 4:
                NavHostFragment.findNavController((LiveSchedule) this.target).navigateUp();
                return;
        }
    }
}
