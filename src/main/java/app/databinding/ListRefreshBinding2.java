/*
 * Declares the typed holder for the list_refresh2 layout: a title TextView, a SwipeRefreshLayout
 * and a RecyclerView, all stored by the constructor, with no bound variables. The static inflate
 * and bind helpers resolve that layout through the default DataBindingComponent and return the
 * binding registered for it.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBinding2 extends ViewDataBinding {
   public static final int dirtyFlagsCount;
   public final TextView titleView;
   public final SwipeRefreshLayout refreshLayout;
   public final RecyclerView recyclerView;

   static {
      dirtyFlagsCount = 0;
   }

   /**
    * Zero local fields, so nothing in this layout is observed.
    */
   public ListRefreshBinding2(DataBindingComponent bindingComponent, View view, TextView titleView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
      super(bindingComponent, view, 0);
      this.titleView = titleView;
      this.refreshLayout = refreshLayout;
      this.recyclerView = recyclerView;
   }

    public static ListRefreshBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_refresh2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListRefreshBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_refresh2, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing list_refresh2 view tree rather than inflating one.
     */
    public static ListRefreshBinding2 bind(View view) {
        return (ListRefreshBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_refresh2);
    }
}
