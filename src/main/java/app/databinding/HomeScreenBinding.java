/*
 * Exposes the views of the home_screen layout, including a swipe-refresh container, a
 * RecyclerView, a header, an action button and two included bindings for the footer and the
 * toolbar. The binding is created by inflation or from an existing view. All three factory methods
 * use the default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeScreenBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final TextView headerText;
   public final MaterialButton actionButton;
   public final RecyclerView listView;
   public final LoadingBinding footerBinding;
   public final SwipeRefreshLayout refreshLayout;
   public final ImageRowBinding2 toolbarBinding;

   public HomeScreenBinding(DataBindingComponent bindingComponent, View root, TextView headerText, MaterialButton actionButton, RecyclerView listView, LoadingBinding footerBinding, SwipeRefreshLayout refreshLayout, ImageRowBinding2 toolbarBinding) {
      // Two local field slots are reserved, so local field ids 0 and 1 are the only ones the
      // implementing subclass can receive in onFieldChange.
      super(bindingComponent, root, 2);
      this.headerText = headerText;
      this.actionButton = actionButton;
      this.listView = listView;
      this.footerBinding = footerBinding;
      this.refreshLayout = refreshLayout;
      this.toolbarBinding = toolbarBinding;
   }

    public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent provides the root's layout parameters; the root is attached to the parent
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeScreenBinding inflate(LayoutInflater inflater) {
        // Inflating without a parent drops the root's layout_* attributes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_screen, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeScreenBinding bind(View view) {
        return (HomeScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_screen);
    }
}
