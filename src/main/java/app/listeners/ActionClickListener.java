/*
 * Kinds 0 and 1 pop the back stack of the navigation controller found from an EditProfile or
 * Settings target. Any other kind reads the post bound to a PostViewHolder target and passes its
 * id, as a string, to the holder's likes callback.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.settings.Settings;
import com.gardenor.app.domain.model.DisplayPost;
import java.util.UUID;
import app.feed.adapter.PostViewHolder;



public final class ActionClickListener implements View.OnClickListener {
    /**
     * Must match the target's type: EditProfile for 0, Settings for 1 and PostViewHolder
     * otherwise, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController((EditProfile) target).popBackStack();
                return;
            case 1:
                NavHostFragment.findNavController((Settings) target).popBackStack();
                return;
            default:
                PostViewHolder holder = (PostViewHolder) target;
                DisplayPost displayPost = holder.getBoundPost();
                // The likes click is passed on only when a post is bound and it has at least one
                // like, so with zero likes the click does nothing.
                if (displayPost != null && displayPost.getLikesCount() > 0L) {
                    UUID id = displayPost.getPid();
                    if (id != null) {
                        String postId = id.toString();
                        if (postId != null) {
                            holder.getOnLikesClicked().invoke(postId);
                        }
                    }
                }
                return;
        }
    }
}
