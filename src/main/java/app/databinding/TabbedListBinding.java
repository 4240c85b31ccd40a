/*
 * Holds the four views and the included search toolbar binding of the tabbed_list layout, with
 * static inflate and bind factories that resolve that layout through the default
 * DataBindingComponent. The layout has no variables, so TabbedListBindingImpl only forwards
 * invalidation and the lifecycle owner to the search binding.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for a layout with a search toolbar, a list, tabs and a view pager.
 */
public abstract class TabbedListBinding extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final ConstraintLayout rootLayout;

  public final ViewPager2 viewPager;

  /**
   * Binding of the included search layout; it is the one observed local field.
   */
  public final SearchBarBinding toolbarSearch;

  static {
    NONE = 0;
  }

  public TabbedListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView,
      TabLayout tabLayout,
      ConstraintLayout rootLayout,
      ViewPager2 viewPager, SearchBarBinding toolbarSearch) {
    // One observed local field: the included search binding, which is local id 0 in the subclass's
    // onFieldChange.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.toolbarSearch = toolbarSearch;
  }

    /**
     * The given root is used only for layout params unless attachToRoot is true.
     */
    public static TabbedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tabbed_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabbedListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tabbed_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TabbedListBinding bind(View view) {
        return (TabbedListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tabbed_list);
    }
}
