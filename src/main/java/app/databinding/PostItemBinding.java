/*
 * Abstract binding for the post_item layout. It holds a thumbnail, a type icon, a title and a
 * settable CarouselPost item. A subclass supplies setPost, and the static helpers inflate or bind
 * the layout through the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.dto.CarouselPost;

public abstract class PostItemBinding extends ViewDataBinding {
    public static final int NONE;
    public final ShapeableImageView thumbnail;
    public final ShapeableImageView typeIcon;
    public final TextView titleText;
    /**
     * Public and mutable; nothing in this class assigns it.
     */
    public CarouselPost item;

    static {
        NONE = 0;
    }

    public PostItemBinding(DataBindingComponent dataBindingComponent,
                           View view,
                           ShapeableImageView typeIcon,
                           ShapeableImageView thumbnail,
                           TextView titleText) {
        // Zero local field slots, so nothing in this layout is observed for changes.
        super(dataBindingComponent, view, 0);
        // The constructor takes typeIcon before thumbnail, which is the reverse of the field
        // order, so callers must pass them in the parameter order.
        this.typeIcon = typeIcon;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }

    public abstract void setPost(CarouselPost post);

    public static PostItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PostItemBinding bind(View view) {
        return (PostItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_item);
    }
}
