/*
 * Maps a click to an action by kind code. Kind 0 navigates up from a Profile fragment, and kind 2
 * passes a reply's commentator to the holder's onUserClicked callback. Every other kind treats the
 * target as a PostViewHolder and opens its likes through onLikesClicked with the post id as a
 * string.
 */
package app.navigation.actions;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.comments.CommentsAdapter;
import app.feed.adapter.PostViewHolder;
import com.gardenor.app.domain.model.DisplayPost;
import app.ui.listeners.ObserverFactory;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.ui.home.profile.Profile;
import java.util.UUID;



public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProfileClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController((Profile) this.target).navigateUp();
                return;
            case 2:
                CommentsAdapter.ReplyViewHolder replyViewHolder = (CommentsAdapter.ReplyViewHolder) this.target;
                ObserverFactory observerFactory = replyViewHolder.onUserClicked;
                Comment comment = replyViewHolder.binding.comment;
                // Both the bound comment and its commentator must be non-null; either null makes
                // the Kotlin null check throw before the callback runs.
                Intrinsics.checkNotNull(comment);
                User user = comment.getCommentator();
                Intrinsics.checkNotNull(user);
                observerFactory.invoke(user);
                return;
            // Kind 1 waits in ProfileClickListener.2.java.
            default:
                PostViewHolder postViewHolder = (PostViewHolder) this.target;
                DisplayPost displayPost = postViewHolder.getBoundPost();
                if (displayPost != null) {
                    // Each guard returns silently: no bound post, a likes count of 0, or a null
                    // pid leaves the click without effect, while a post with 3 likes and a pid
                    // passes its id string on.
                    if (displayPost.getLikesCount() > 0) {
                        UUID uuid = displayPost.getPid();
                        if (uuid != null) {
                            String uuid2 = uuid.toString();
                            if (uuid2 != null) {
                                postViewHolder.getOnLikesClicked().invoke(uuid2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
