/*
 * Declares the single image view of the image_item layout and a LiveReaction item that a subclass
 * shows through setItem. The inflate and bind methods create or attach the binding through
 * ViewDataBinding with the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ImageItemBinding extends ViewDataBinding {

    public static final int UNSET;

    public final android.widget.ImageView imageView;
    /**
     * This field is written by the subclass's setItem; nothing in this class reads it.
     */
    public app.dto.LiveReaction mItem;

    static {
        UNSET = 0;
    }

    public ImageItemBinding(DataBindingComponent bindingComponent, View root
        , android.widget.ImageView imageView
        ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(app.dto.LiveReaction Item);

    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the returned root is detached and the caller must place it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ImageItemBinding bind(View view) {
        // The view must be the root of an image_item layout for the cast to hold.
        return (ImageItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.image_item);
    }
}
