package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for a titled list with pull to refresh; it has no bound variables.
 */
public abstract class ListRefreshBinding2 extends ViewDataBinding {
   public static final int dirtyFlagsCount;
   public final TextView titleView;
   public final SwipeRefreshLayout refreshLayout;
   public final RecyclerView recyclerView;

   static {
      dirtyFlagsCount = 0;
   }

   public ListRefreshBinding2(DataBindingComponent bindingComponent, View view, TextView titleView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
      // 0 means no observed child fields.
      super(bindingComponent, view, 0);
      this.titleView = titleView;
      this.refreshLayout = refreshLayout;
      this.recyclerView = recyclerView;
   }
}
