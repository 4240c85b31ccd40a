/*
 * Typed view holder for two image views and their container. The static factories inflate or bind
 * a single layout resource through the default binding component.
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

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ThumbnailBinding extends ViewDataBinding {

    public final ImageView imageView;
    /**
     * The container the subclass passes in; it is a separate argument from the root view given to
     * the base class.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView badgeImage;

    public ThumbnailBinding(DataBindingComponent bindingComponent,
            View view, 
            ImageView imageView,
            ConstraintLayout rootLayout,
            ImageView badgeImage) {

        // No observable local fields are reserved.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
    }

    public static ThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ThumbnailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All three factories must keep naming the same layout, so views produced by inflate can be
     * handed to bind.
     */
    public static ThumbnailBinding bind(View view) {
        return (ThumbnailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar_search);
    }
}
