/*
 * Abstract binding that exposes the comment_item row's views as public fields, built through
 * ViewDataBinding's inflate and bind with the default component. CommentsAdapter inflates it for
 * reply rows, calls setComment on each bind, and sets the like, dislike, reply and avatar click
 * listeners on the fields here.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardenor.app.domain.model.Comment;

/**
 * Base of the comment row (layout comment_item) that CommentItemBinding binds: the comment's text,
 * its author, its like and dislike icons and counts, the edited mark and the reply icon.
 */
public abstract class CommentItemBindingBase extends ViewDataBinding {

    public final TextView commentText;
    public final ImageView likeIcon;
    public final TextView dislikeCountText;
    public final TextView editedText;
    public final ImageView dislikeIcon;
    public final TextView likeCountText;
    public final ImageView replyIcon;
    public final ImageView avatar;
    public final TextView authorName;

    /**
     * A public, mutable field that starts null.
     */
    public Comment comment;

    public CommentItemBindingBase(DataBindingComponent bindingComponent, View root, TextView commentText,
            ImageView likeIcon, TextView dislikeCountText, TextView editedText, ImageView dislikeIcon,
            TextView likeCountText, ImageView replyIcon, ImageView avatar, TextView authorName) {
        // No observed local fields: the row changes only when a new comment is set.
        super(bindingComponent, root, 0);
        this.commentText = commentText;
        this.likeIcon = likeIcon;
        this.dislikeCountText = dislikeCountText;
        this.editedText = editedText;
        this.dislikeIcon = dislikeIcon;
        this.likeCountText = likeCountText;
        this.replyIcon = replyIcon;
        this.avatar = avatar;
        this.authorName = authorName;
    }

    /**
     * CommentsAdapter.onBindViewHolder calls this with the comment at the row's position.
     */
    public abstract void setComment(Comment comment);

    public static CommentItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; CommentsAdapter passes false and lets
        // RecyclerView attach the row.
        return ViewDataBinding.inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentItemBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent; the view is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.comment_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CommentItemBindingBase bind(View view) {
        // view must be the root of a comment_item layout for the cast to hold.
        return (CommentItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.comment_item);
    }
}
