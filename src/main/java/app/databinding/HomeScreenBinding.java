package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the home screen; footerBinding and toolbarBinding are included layouts.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final TextView headerText;
   public final MaterialButton actionButton;
   public final RecyclerView listView;
   public final LoadingBinding footerBinding;
   public final SwipeRefreshLayout refreshLayout;
   public final ImageRowBinding2 toolbarBinding;

   public HomeScreenBinding(DataBindingComponent bindingComponent, View root, TextView headerText, MaterialButton actionButton, RecyclerView listView, LoadingBinding footerBinding, SwipeRefreshLayout refreshLayout, ImageRowBinding2 toolbarBinding) {
      // Two observed fields, one for each included binding.
      super(bindingComponent, root, 2);
      this.headerText = headerText;
      this.actionButton = actionButton;
      this.listView = listView;
      this.footerBinding = footerBinding;
      this.refreshLayout = refreshLayout;
      this.toolbarBinding = toolbarBinding;
   }
}
