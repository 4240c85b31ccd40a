/*
 * Declares the view fields and the post variable of the binding for the abstract_post_item layout,
 * plus static factories that create it through the default DataBindingComponent. The post field is
 * meant to be written through setPost, which a concrete subclass implements to mark the post dirty
 * and schedule a rebind. The layout nests an author binding. The constructor reserves one local
 * field for it, so changes in that child reach the parent's onFieldChange as local field 0.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.DisplayPost;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractPostItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * Read by the subclass's executeBindings when post-derived views refresh. Assigning it
     * directly sets no dirty bit, so the views stay stale until some other rebind runs.
     */
    public DisplayPost post;

    public AbstractPostItemBinding(DataBindingComponent component, View root,
            View container,
            TextView titleText,
            View topDivider,
            ImageFilterView avatarImage,
            ImageFilterView coverImage,
            PostAuthorBinding2 authorBinding,
            TextView dateText,
            ImageView shareIcon,
            TextView contentText,
            MaterialButton actionButton,
            ShapeableImageView thumbnailImage,
            TextView statusText,
            ConstraintLayout contentLayout,
            ImageView iconImage,
            ImageView badgeIcon,
            View bottomDivider,
            ImageView menuIcon) {
        // One local field: slot 0 observes the included author binding.
        super(component, root, 1);
        this.container = container;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.authorBinding = authorBinding;
        this.dateText = dateText;
        this.shareIcon = shareIcon;
        this.contentText = contentText;
        this.actionButton = actionButton;
        this.thumbnailImage = thumbnailImage;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.badgeIcon = badgeIcon;
        this.bottomDivider = bottomDivider;
        this.menuIcon = menuIcon;
    }
    public final View container;
    public final TextView titleText;
    public final View topDivider;
    public final ImageFilterView avatarImage;
    public final ImageFilterView coverImage;
    /**
     * Included child binding; the parent forwards the post to it and runs its bindings after its
     * own.
     */
    public final PostAuthorBinding2 authorBinding;
    public final TextView dateText;
    public final ImageView shareIcon;
    public final TextView contentText;
    public final MaterialButton actionButton;
    public final ShapeableImageView thumbnailImage;
    public final TextView statusText;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final ImageView badgeIcon;
    public final View bottomDivider;
    public final ImageView menuIcon;

    /**
     * Implementations store the post, set its dirty bit and request a rebind, so callers should
     * use this rather than writing the field.
     */
    public abstract void setPost(DisplayPost post);

    public static AbstractPostItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_post_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, leaving the caller to add the root view to a parent.
     */
    public static AbstractPostItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_post_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractPostItemBinding bind(View view) {
        return (AbstractPostItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.abstract_post_item);
    }
}
