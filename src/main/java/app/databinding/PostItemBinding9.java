/*
 * Abstract binding for post_item9. It holds every view that the post item binds, the binding of
 * the included author layout, and a public DisplayPost field that PostBinding fills through
 * setPost. It passes 1 to ViewDataBinding as the count of observed fields, and PostBinding's
 * onFieldChange reads that one local field as the author binding. The inflate and bind helpers go
 * through the default DataBindingComponent.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.DisplayPost;
import com.google.android.material.button.MaterialButton;

public abstract class PostItemBinding9 extends ViewDataBinding {
    public static final int NONE;
    /**
     * Public and writable, so writing it directly raises no dirty flag; in PostBinding only
     * setPost schedules a rebind.
     */
    public DisplayPost post;
    public final ConstraintLayout layoutRoot;
    public final ImageView actionIcon;
    public final View topDivider;
    public final TextView captionText;
    public final View middleDivider;
    public final ConstraintLayout contentLayout;
    /**
     * The included layout's binding; PostBinding invalidates it, checks it for pending work, hands
     * it the post and runs its bindings.
     */
    public final PostAuthorBinding2 postAuthorBinding;
    public final TextView likesText;
    public final ImageView optionsIcon;
    public final TextView descriptionText;
    public final ImageView previewImage;
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final ConstraintLayout footerLayout;
    public final ImageView avatarImage;
    public final ImageView statusIcon;
    public final View bottomDivider;
    public final ImageView previewVideo;

    static {
        NONE = 0;
    }

    /**
     * Seventeen views and the author binding arrive in a fixed order, many of them sharing a type,
     * so a subclass that swaps two ImageViews still compiles but binds the wrong view.
     */
    public PostItemBinding9(DataBindingComponent component, View view, ConstraintLayout layoutRoot, ImageView actionIcon,
            View topDivider, TextView captionText, View middleDivider, ConstraintLayout contentLayout,
            PostAuthorBinding2 postAuthorBinding, TextView likesText, ImageView optionsIcon, TextView descriptionText,
            ImageView previewImage, MaterialButton actionButton, TextView titleText, ConstraintLayout footerLayout,
            ImageView avatarImage, ImageView statusIcon, View bottomDivider, ImageView previewVideo) {
        // 1 is the number of observed local fields; PostBinding's onFieldChange treats local field
        // id 0 as the author binding.
        super(component, view, 1);
        this.layoutRoot = layoutRoot;
        this.actionIcon = actionIcon;
        this.topDivider = topDivider;
        this.captionText = captionText;
        this.middleDivider = middleDivider;
        this.contentLayout = contentLayout;
        this.postAuthorBinding = postAuthorBinding;
        this.likesText = likesText;
        this.optionsIcon = optionsIcon;
        this.descriptionText = descriptionText;
        this.previewImage = previewImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.bottomDivider = bottomDivider;
        this.previewVideo = previewVideo;
    }

    public abstract void setPost(DisplayPost displayPost);

    public static PostItemBinding9 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses root's layout params; the view is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_item9, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostItemBinding9 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_item9, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PostItemBinding9 bind(View view) {
        // The cast assumes the view's root was inflated from post_item9.
        return (PostItemBinding9) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_item9);
    }
}
