/*
 * Declares the binding type for base_layout_impl: it holds the nav host FragmentContainerView as a
 * final field and offers a static inflate that builds the concrete binding through the data
 * binding library's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gardenor.app.R;

/**
 * Base that passes its arguments to ViewDataBinding; base_layout_impl (the comments sheet, CommentsContainer)
 * binds its nav host.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final FragmentContainerView navHostFragment;

    public BaseLayoutBinding(Object dataBindingComponent, View view, int localFieldCount) {
        // This form leaves navHostFragment null; BaseLayoutBindingImpl uses the four-argument form
        // to fill it.
        this(dataBindingComponent, view, localFieldCount, null);
    }

    public BaseLayoutBinding(Object dataBindingComponent, View view, int localFieldCount, FragmentContainerView navHostFragment) {
        super(dataBindingComponent, view, localFieldCount);
        this.navHostFragment = navHostFragment;
    }

    public static BaseLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.base_layout_impl, null, false, DataBindingUtil.getDefaultComponent());
    }
}
