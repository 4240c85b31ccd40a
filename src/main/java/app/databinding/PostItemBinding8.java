/*
 * Abstract data binding for R.layout.post_item8. It holds every view of a post row, including the
 * included PostAuthorBinding2, plus three bound variables: post, playable and longPressed. The
 * constructor only assigns view references and reserves one local field listener slot. The
 * abstract setters are implemented by a subclass such as PostDetailBinding2, which records dirty
 * bits and rebinds. Callers create instances with the static inflate methods or wrap an inflated
 * view with bind, all through the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.images.NestedScrollableHost;
import com.gardenor.app.utils.views.ExpandableTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import me.relex.circleindicator.CircleIndicator3;

public abstract class PostItemBinding8 extends ViewDataBinding {
    /**
     * Zero constant set in the static block; this class never reads it.
     */
    public static final int DEFAULT_FLAGS;
    /**
     * Variables that a subclass's executeBindings reads. Assigning them directly, rather than
     * through setPost, setLongPressed or setPlayable, does not mark PostDetailBinding2 dirty, so
     * nothing is redrawn until some setter or invalidateAll runs.
     */
    public DisplayPost post;
    public Boolean playable;
    public Boolean longPressed;
    public final ConstraintLayout postLayout;
    public final ImageView postIcon;
    public final MaterialButton actionButton;
    public final View divider;
    public final TextView captionText;
    public final CircleIndicator3 pageIndicator;
    public final View divider2;
    public final TextView badgeText;
    public final ConstraintLayout contentLayout;
    /**
     * Binding of the included author layout. PostDetailBinding2 forwards the post to it,
     * invalidates it along with its own bindings, and runs its pending bindings at the end of
     * every pass.
     */
    public final PostAuthorBinding2 authorBinding;
    public final ShapeableImageView commentAvatarImage;
    public final LinearLayoutCompat actionsLayout;
    public final TextView commentCountText;
    public final TextView commentText;
    public final ImageView shareIcon;
    public final TextView bodyText;
    public final ImageView mediaImage;
    public final MaterialButton likeButton;
    public final TextView titleText;
    public final ExpandableTextView contentText;
    public final ConstraintLayout mediaContainer;
    public final ImageView postImage;
    public final NestedScrollableHost mediaHost;
    public final ViewPager2 mediaPager;
    public final ImageView playIcon;
    public final View footerView;
    public final View postOverlay;
    public final ImageView trailingIcon;
    public final TextView postStatusText;
    public final TextView labelText;
    public final MaterialButton retryButton;
    public final ConstraintLayout longPressLayout;
    public final ImageView errorIcon;
    public final ImageView loadingIcon;
    public final TextView uploadStatusText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PostItemBinding8(DataBindingComponent dataBindingComponent, View view, ConstraintLayout postLayout,
            ImageView postIcon, MaterialButton actionButton, View divider, TextView captionText,
            CircleIndicator3 pageIndicator, View divider2, TextView badgeText, ConstraintLayout contentLayout,
            PostAuthorBinding2 authorBinding, ShapeableImageView commentAvatarImage,
            LinearLayoutCompat actionsLayout, TextView commentCountText, TextView commentText, ImageView shareIcon,
            TextView bodyText, ImageView mediaImage, MaterialButton likeButton, TextView titleText,
            ExpandableTextView contentText, ConstraintLayout mediaContainer, ImageView postImage,
            NestedScrollableHost mediaHost, ViewPager2 mediaPager, ImageView playIcon, View footerView,
            View postOverlay, ImageView trailingIcon, TextView postStatusText, TextView labelText,
            MaterialButton retryButton, ConstraintLayout longPressLayout, ImageView errorIcon,
            ImageView loadingIcon, TextView uploadStatusText) {
        // The 1 reserves a single local field listener slot; PostDetailBinding2.onFieldChange
        // treats local field 0 as the included author binding.
        super(dataBindingComponent, view, 1);
        this.postLayout = postLayout;
        this.postIcon = postIcon;
        this.actionButton = actionButton;
        this.divider = divider;
        this.captionText = captionText;
        this.pageIndicator = pageIndicator;
        this.divider2 = divider2;
        this.badgeText = badgeText;
        this.contentLayout = contentLayout;
        this.authorBinding = authorBinding;
        this.commentAvatarImage = commentAvatarImage;
        this.actionsLayout = actionsLayout;
        this.commentCountText = commentCountText;
        this.commentText = commentText;
        this.shareIcon = shareIcon;
        this.bodyText = bodyText;
        this.mediaImage = mediaImage;
        this.likeButton = likeButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.mediaContainer = mediaContainer;
        this.postImage = postImage;
        this.mediaHost = mediaHost;
        this.mediaPager = mediaPager;
        this.playIcon = playIcon;
        this.footerView = footerView;
        this.postOverlay = postOverlay;
        this.trailingIcon = trailingIcon;
        this.postStatusText = postStatusText;
        this.labelText = labelText;
        this.retryButton = retryButton;
        this.longPressLayout = longPressLayout;
        this.errorIcon = errorIcon;
        this.loadingIcon = loadingIcon;
        this.uploadStatusText = uploadStatusText;
    }

    /**
     * In PostDetailBinding2 this stores the post, sets its dirty bit, notifies the property change
     * and requests a rebind.
     */
    public abstract void setPost(DisplayPost post);

    /**
     * In PostDetailBinding2, the long-press value only drives the visibility of longPressLayout.
     */
    public abstract void setLongPressed(Boolean bool);

    /**
     * In PostDetailBinding2, setVariable also routes BR.expanded here, and the value feeds
     * bindPlayable on four views.
     */
    public abstract void setPlayable(Boolean bool);

    public static PostItemBinding8 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_item8, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root comes back detached.
     */
    public static PostItemBinding8 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_item8, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from R.layout.post_item8; the result is cast to this abstract
     * type.
     */
    public static PostItemBinding8 bind(View view) {
        return (PostItemBinding8) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_item8);
    }
}
