/*
 * Holds the single ViewPager2 of the pager layout and offers inflate and bind entry points through
 * ViewDataBinding with the default component, with no data variables.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class PagerBinding extends ViewDataBinding {

    public final androidx.viewpager2.widget.ViewPager2 pager;

    public PagerBinding(DataBindingComponent bindingComponent, View root
        , androidx.viewpager2.widget.ViewPager2 pager
        ) {
        // Zero observed fields are passed, since no field of this binding is watched.
        super(bindingComponent, root, 0);
        this.pager = pager;
    }

    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PagerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pager, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PagerBinding bind(View view) {
        // The view must be the root of a pager layout for the cast to succeed.
        return (PagerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager);
    }
}
