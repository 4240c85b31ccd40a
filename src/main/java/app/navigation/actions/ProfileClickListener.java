package app.navigation.actions;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.comments.CommentsAdapter;
import app.ui.listeners.ObserverFactory;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.ui.home.profile.Profile;



/**
 * Click listener shared by several screens; kind sets the target type and the action.
 */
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
                // A reply row must have a comment with a user; either one being null throws.
                Intrinsics.checkNotNull(comment);
                User user = comment.getCommentator();
                Intrinsics.checkNotNull(user);
                observerFactory.invoke(user);
                return;
        }
    }
}
