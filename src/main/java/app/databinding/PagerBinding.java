package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for a layout holding just a ViewPager2, with no variables.
 */
public abstract class PagerBinding extends ViewDataBinding {

    public final androidx.viewpager2.widget.ViewPager2 pager;

    public PagerBinding(DataBindingComponent bindingComponent, View root
        , androidx.viewpager2.widget.ViewPager2 pager
        ) {
        super(bindingComponent, root, 0);
        this.pager = pager;
    }

}
