/*
 * Declares the fourteen views of the post_item_base layout and the DisplayPost a subclass binds to
 * them. The views arrive through a single constructor in a fixed order and are kept in final
 * fields, and no local field slots are reserved. The static inflate() and bind() methods create
 * the binding with the library's default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.DisplayPost;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PostItemBaseBinding extends ViewDataBinding {

    public static final int INDEX_ROOT;

    public final ConstraintLayout postLayout;

    public final ImageView likeIcon;

    public final View divider;

    public final TextView likeCountText;

    public final ImageView commentIcon;

    public final TextView commentCountText;

    public final MaterialButton followButton;

    public final FrameLayout mediaContainer;

    public final TextView captionText;

    public final CardView mediaCard;

    public final ImageView mediaImage;

    public final TextView authorNameText;

    public final ShapeableImageView avatar;

    public final TextView dateText;

    /**
     * The only mutable instance field; it is null until a value is stored.
     */
    public DisplayPost displayPost;

static {
                    INDEX_ROOT =
            0;
    }

/**
 * Callers must match this argument order exactly, because several views share a type and would be
 * swapped without any error.
 */
public PostItemBaseBinding(
            DataBindingComponent bindingComponent, View root, ConstraintLayout postLayout, ImageView likeIcon, View divider, TextView likeCountText, ImageView commentIcon, TextView commentCountText, MaterialButton followButton, FrameLayout mediaContainer, TextView captionText, CardView mediaCard, ImageView mediaImage, TextView authorNameText, ShapeableImageView avatar, TextView dateText) {
        // No local observable fields, so onFieldChange() receives no ids for this layout.
        super(bindingComponent, root, 0);
            this.postLayout = postLayout;

            this.likeIcon = likeIcon;

            this.divider = divider;

            this.likeCountText = likeCountText;

            this.commentIcon = commentIcon;

            this.commentCountText = commentCountText;

            this.followButton = followButton;

            this.mediaContainer = mediaContainer;

            this.captionText = captionText;

            this.mediaCard = mediaCard;

            this.mediaImage = mediaImage;

            this.authorNameText = authorNameText;

            this.avatar = avatar;

            this.dateText = dateText;

    }

/**
 * Implemented by the concrete binding for post_item_base.
 */
public abstract void setDisplayPost(DisplayPost displayPost);

    public static PostItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates post_item_base into the given parent, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_item_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostItemBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_item_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PostItemBaseBinding bind(View view) {
        // Expects a view inflated from post_item_base; the result is cast to this type.
        return (PostItemBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_item_base);
    }
}
