/*
 * Abstract binding for layout_toolbar_general with three ImageViews and two TextViews, and with no
 * observed fields. Several bindings in this package include this layout as a contained binding and
 * call its invalidateAll(), hasPendingBindings(), setLifecycleOwner() and pending bindings from
 * their own methods. Its inflate and bind helpers use the default DataBindingComponent.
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

public abstract class ImageRowBinding2 extends ViewDataBinding {

    public final ImageView thumbnail;
    public final ImageView toolbarIcon;
    public final TextView toolbarTitle;
    public final TextView subtitleText;
    public final ImageView toolbarAction;

    /**
     * Views are taken by position, so a subclass must pass them in this order; the three
     * ImageViews could be swapped without any compile error.
     */
    public ImageRowBinding2(DataBindingComponent component, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, ImageView imageView3) {
        super(component, view, 0);
        this.thumbnail = imageView;
        this.toolbarIcon = imageView2;
        this.toolbarTitle = textView;
        this.subtitleText = textView2;
        this.toolbarAction = imageView3;
    }

    public static ImageRowBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, the same one the bind helper below uses.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_general, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageRowBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_general, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ImageRowBinding2 bind(View view) {
        return (ImageRowBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar_general);
    }
}
