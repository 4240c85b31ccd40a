/*
 * Abstract binding for the avatar_card layout. It holds two ShapeableImageViews, a title TextView
 * and a CarouselPost item, which a concrete subclass binds through setItem. The static inflate and
 * bind helpers go through ViewDataBinding with the default DataBindingComponent, so the caller
 * gets the concrete subclass created for this layout, typed as this class.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import app.dto.CarouselPost;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Protected so the concrete subclass can write it in setItem and read it while binding; it
     * holds null until an item is set.
     */
    protected CarouselPost item;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    public AvatarCardBinding(DataBindingComponent component, View view, ShapeableImageView avatarImage,
            ShapeableImageView coverImage, TextView titleText) {
        // The third argument 0 is the count of observed local fields, so this layout registers
        // none.
        super(component, view, 0);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    public abstract void setItem(CarouselPost carouselPost);

    // A getter beside the setter: Kotlin's `binding.item = value` then calls the setter, which marks the row for a rebind.
    public CarouselPost getItem() {
        return item;
    }

    public static AvatarCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false still lets the inflater use root's layout params
        // without adding the view to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.avatar_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AvatarCardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.avatar_card, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AvatarCardBinding bind(View view) {
        // The cast assumes the view's root was inflated from avatar_card.
        return (AvatarCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.avatar_card);
    }
}
