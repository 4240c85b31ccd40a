package app.databinding;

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

  /**
   * Passes 0 tracked local fields, since this layout includes no child binding and has no
   * observable variables.
   */
  public PagerTabsBinding(DataBindingComponent _bindingComponent, View _root,
      ViewPager2 viewPager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
