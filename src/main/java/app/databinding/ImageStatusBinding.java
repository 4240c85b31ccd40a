/*
 * Declares the binding for the image_status layout: it holds the icon view and the current
 * SearchItem, leaves setStatus to the generated subclass, and offers static inflate and bind
 * factories that go through the library's default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.SearchItem;

public abstract class ImageStatusBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageView icon;
    /**
     * Written by the subclass's setStatus and read back both by its executeBindings and by
     * getStatus.
     */
    protected SearchItem status;

    static {
        NONE = 0;
    }

    public ImageStatusBinding(DataBindingComponent dataBindingComponent,
                              View view, ImageView icon) {
        // Passes 0 local fields, so no observable fields are tracked.
        super(dataBindingComponent, view, 0);
        this.icon = icon;
    }

    public abstract void setStatus(SearchItem status);

    // A getter beside the setter: Kotlin's `binding.status = value` then calls the setter, which marks the row for a rebind.
    public SearchItem getStatus() {
        return status;
    }

    public static ImageStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller attaches the
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageStatusBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_status, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ImageStatusBinding bind(View view) {
        // Wraps an image_status view that is already inflated instead of inflating a new one.
        return (ImageStatusBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.image_status);
    }
}
