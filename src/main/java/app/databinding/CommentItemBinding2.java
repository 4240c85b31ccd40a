/*
 * Abstract binding for the comment_item2 layout: it holds the row's views as public fields plus
 * the comment last set, and its static inflate and bind methods build the concrete binding through
 * ViewDataBinding with the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.app.domain.model.Comment;

/**
 * Comment row binding; the field names do not match what executeBindings writes into each view, so
 * check the implementation before relying on a name.
 */
public abstract class CommentItemBinding2 extends ViewDataBinding {
    /**
     * Fixed at 0 by the static initializer.
     */
    public static final int NONE;
    /**
     * The fields from here to root are final and set once in the constructor, which takes root
     * second although it is declared last.
     */
    public final TextView nameText;
    public final ImageView avatarImage;
    public final TextView dateText;
    public final TextView likesText;
    public final ImageView likeIcon;
    public final TextView repliesText;
    public final ImageView repliesIcon;
    public final TextView replyCountText;
    public final TextView repliesSection;
    public final ImageView verifiedIcon;
    public final ImageView badgeIcon;
    public final TextView contentText;
    public final ConstraintLayout root;
    /**
     * Null until an implementation's setComment stores a comment; it is public, so callers can
     * read the shown comment directly.
     */
    public Comment commenter;

    static {
        NONE = 0;
    }

    /**
     * Only stores the view references; the comment arrives later through setComment.
     */
    public CommentItemBinding2(DataBindingComponent dataBindingComponent,
                              View view,
                              TextView nameText,
                              ConstraintLayout root,
                              ImageView avatarImage,
                              TextView dateText,
                              TextView likesText,
                              ImageView likeIcon,
                              TextView repliesText,
                              ImageView repliesIcon,
                              TextView replyCountText,
                              TextView repliesSection,
                              ImageView verifiedIcon,
                              ImageView badgeIcon,
                              TextView contentText) {
        // Zero observable local fields; updates come only through setComment.
        super(dataBindingComponent, view, 0);
        this.nameText = nameText;
        // The assignments follow the constructor's parameter order, not the field declarations;
        // the result is the same.
        this.root = root;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.likesText = likesText;
        this.likeIcon = likeIcon;
        this.repliesText = repliesText;
        this.repliesIcon = repliesIcon;
        this.replyCountText = replyCountText;
        this.repliesSection = repliesSection;
        this.verifiedIcon = verifiedIcon;
        this.badgeIcon = badgeIcon;
        this.contentText = contentText;
    }

    /**
     * Implementations store the comment in commenter, mark it dirty and request a rebind.
     */
    public abstract void setComment(Comment comment);

    /**
     * Inflates comment_item2 into root and attaches it only when attachToRoot is true.
     */
    public static CommentItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.comment_item2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the view is not attached and takes no layout params from a
     * parent.
     */
    public static CommentItemBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.comment_item2, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; it must be the root of a comment_item2 layout for the cast
     * to hold.
     */
    public static CommentItemBinding2 bind(View view) {
        return (CommentItemBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.comment_item2);
    }
}
