/*
 * The static inflate and bind factories for the pager_tabs layout go through the default
 * DataBindingComponent and return this type with its two views filled in. The layout declares no
 * variables, so PagerTabsBindingImpl has nothing to bind beyond clearing its flag.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for a layout containing a ViewPager2 and a TabLayout.
 */
public abstract class PagerTabsBinding extends ViewDataBinding {
  public static final int NONE;

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  static {
    NONE = 0;
  }

  public PagerTabsBinding(DataBindingComponent _bindingComponent, View _root,
      ViewPager2 viewPager,
      TabLayout tabLayout) {
    // Zero observed local fields: neither view is a nested binding, so no field changes are
    // tracked.
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

    /**
     * The root is used for layout params and is attached only when attachToRoot is true.
     */
    public static PagerTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pager_tabs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PagerTabsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pager_tabs, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PagerTabsBinding bind(View view) {
        return (PagerTabsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_tabs);
    }
}
