/*
 * Gives the post_item6 row typed access to its views and its two binding variables. The
 * constructor receives every view already found in the inflated layout and keeps each one in a
 * public final field. The static factories reach that constructor through ViewDataBinding, always
 * with the default binding component. A row holder such as PostSimplifiedViewHolder creates the
 * binding once, wires listeners on the fields, and then calls setPost for each post it shows. The
 * concrete subclass turns the stored variables into view updates.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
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

/**
 * Base for post item bindings; subclasses provide setExpanded and setPost, and the fields keep the
 * views passed in.
 */
public abstract class PostItemBinding6 extends ViewDataBinding {
    public static final int ZERO = 0;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final TextView title;
    /**
     * Paired with imagePager: PostSimplifiedViewHolder hands both to its pager setup for posts
     * with images, and hides this indicator for good when the holder is built with showIndicator
     * false.
     */
    public final CircleIndicator3 indicator;
    public final View overlay;
    public final TextView subtitle;
    public final ImageFilterView avatar;
    /**
     * A tap passes the post together with this view to onPostImageClick.
     */
    public final ImageFilterView cover;
    public final PostAuthorBinding2 actions;
    public final ShapeableImageView thumbnail;
    /**
     * Emptied and refilled with one chip per tag on every bind, because a recycled row still holds
     * the previous post's chips.
     */
    public final LinearLayoutCompat tagsContainer;
    public final TextView authorName;
    public final TextView timestamp;
    public final ImageView verifiedIcon;
    public final TextView likeCount;
    public final MaterialButton followButton;
    public final ShapeableImageView badge;
    public final TextView caption;
    public final FrameLayout mediaContainer;
    public final ExpandableTextView description;
    public final ConstraintLayout footer;
    /**
     * The row holder sends taps on this view to the heart callback.
     */
    public final ImageView menuIcon;
    public final NestedScrollableHost imagesHost;
    public final ViewPager2 imagePager;
    public final ImageView shareIcon;
    public final View topDivider;
    public final View bottomDivider;
    public final ImageView commentIcon;
    public final TextView commentCount;
    public final TextView shareCount;
    /**
     * Variables exposed to subclasses; both start null until the setters run.
     */
    public Boolean mExpanded;
    public DisplayPost mPost;
    
    public PostItemBinding6(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, View divider, TextView title, CircleIndicator3 indicator, View overlay, TextView subtitle, ImageFilterView avatar, ImageFilterView cover, PostAuthorBinding2 actions, ShapeableImageView thumbnail, LinearLayoutCompat tagsContainer, TextView authorName, TextView timestamp, ImageView verifiedIcon, TextView likeCount, MaterialButton followButton, ShapeableImageView badge, TextView caption, FrameLayout mediaContainer, ExpandableTextView description, ConstraintLayout footer, ImageView menuIcon, NestedScrollableHost imagesHost, ViewPager2 imagePager, ImageView shareIcon, View topDivider, View bottomDivider, ImageView commentIcon, TextView commentCount, TextView shareCount) {
        // One local field is tracked for observable changes by ViewDataBinding.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.title = title;
        this.indicator = indicator;
        this.overlay = overlay;
        this.subtitle = subtitle;
        this.avatar = avatar;
        this.cover = cover;
        // A nested binding for an included layout rather than a plain view.
        this.actions = actions;
        this.thumbnail = thumbnail;
        this.tagsContainer = tagsContainer;
        this.authorName = authorName;
        this.timestamp = timestamp;
        this.verifiedIcon = verifiedIcon;
        this.likeCount = likeCount;
        this.followButton = followButton;
        this.badge = badge;
        this.caption = caption;
        this.mediaContainer = mediaContainer;
        this.description = description;
        this.footer = footer;
        this.menuIcon = menuIcon;
        this.imagesHost = imagesHost;
        this.imagePager = imagePager;
        this.shareIcon = shareIcon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.commentIcon = commentIcon;
        this.commentCount = commentCount;
        this.shareCount = shareCount;
    }
    /**
     * Boxed Boolean, so a caller may pass null as well as true or false.
     */
    public abstract void setExpanded(Boolean expanded);
    /**
     * The row holder calls this on every bind, before it sets up the images, the station link and
     * the tags itself.
     */
    public abstract void setPost(DisplayPost post);

    /**
     * The parent supplies layout parameters for the root. With attachToRoot true the row is also
     * added to that parent, which a RecyclerView row must not do because the list adds rows
     * itself.
     */
    public static PostItemBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_item6, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's layout_ attributes from the XML are not applied, so this suits
     * views that are later added with their own parameters.
     */
    public static PostItemBinding6 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_item6, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated post_item6 layout, and the cast assumes that the
     * binding made for that layout extends this class.
     */
    public static PostItemBinding6 bind(View view) {
        return (PostItemBinding6) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_item6);
    }
}
