/*
 * Abstract binding for the layout_loading layout, holding only its progress bar. It declares no
 * variables and no observed fields, and it offers static factories that inflate the layout or wrap
 * an existing view with the default binding component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.gardenor.app.R;

public abstract class LoadingBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public LoadingBinding(DataBindingComponent component,
                          View root,
                          ProgressBar progressBar) {
        super(component, root, 0);
        this.progressBar = progressBar;
    }

    /**
     * Always inflates layout_loading without attaching to the container, with the default
     * binding component.
     */
    public static LoadingBinding inflate(LayoutInflater inflater,
                                        ViewGroup container) {
        // The container only supplies layout parameters here, since the inflated view is never
        // attached to it.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, container, false, component);
    }

    /**
     * Unlike the two-argument form, this one lets the caller choose whether to attach to the
     * parent.
     */
    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from layout_loading instead of inflating a new one.
     */
    public static LoadingBinding bind(View view) {
        return (LoadingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_loading);
    }
}
