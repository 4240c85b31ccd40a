package app.databinding;

import android.view.View;

import binding.BindingComponent;
import binding.BindingInflater;

/**
 * Base for a layout holding just a ViewPager2, with no variables.
 */
public abstract class PagerBinding extends BindingInflater {

    public final androidx.viewpager2.widget.ViewPager2 pager;

    public PagerBinding(BindingComponent bindingComponent, View root
        , androidx.viewpager2.widget.ViewPager2 pager
        ) {
        super(bindingComponent, root, 0);
        this.pager = pager;
    }

}
