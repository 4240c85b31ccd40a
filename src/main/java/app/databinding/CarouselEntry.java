/*
 * Abstract binding for the carousel_entry layout. It holds a type image, an avatar image, a title
 * text and the current post, and leaves setPost to concrete subclasses, which read the post when
 * they rebind. The static inflate and bind methods create or fetch the binding through the default
 * data binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;
import app.dto.CarouselPost;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CarouselEntry extends BaseBinding {
    /**
     * Passes 0 local fields to BaseBinding, so no observable object is tracked by field id.
     */
    public CarouselEntry(@NonNull final DataBindingComponent component, @NonNull final View view, final ShapeableImageView imageView, final ShapeableImageView avatarView, final TextView titleView) {
        super(component, view, 0);
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.titleView = titleView;
    }
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final ShapeableImageView avatarView;
    @NonNull
    public final TextView titleView;

    /**
     * Implementations store the post, mark themselves dirty and request a rebind; null is allowed.
     */
    public abstract void setPost(@Nullable final CarouselPost post);
    static {
        pageCount = 0;
    }

    /**
     * Always 0; it is assigned only in the static block above.
     */
    public static final int pageCount;
    @Nullable
    public CarouselPost post;

    /**
     * Inflates carousel_entry and returns its binding; attachToRoot decides whether the new view
     * is added to root.
     */
    public static CarouselEntry inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.carousel_entry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static CarouselEntry inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.carousel_entry, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view that was already inflated from carousel_entry.
     */
    public static CarouselEntry bind(View view) {
        return (CarouselEntry) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.carousel_entry);
    }
}
