/*
 * Exposes the views of the profile_screen layout: a swipe-refresh container around a RecyclerView,
 * back and retry buttons, a content container and an included toolbar binding. The binding is
 * created by inflation or from an existing view with the default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileScreenBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final MaterialButton backButton;
   public final LinearLayoutCompat contentLayout;
   public final MaterialButton retryButton;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout refreshLayout;
   public final ImageRowBinding2 toolbarBinding;

   public ProfileScreenBinding(DataBindingComponent bindingComponent, View root, MaterialButton backButton, LinearLayoutCompat contentLayout, MaterialButton retryButton, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ImageRowBinding2 toolbarBinding) {
      // One local field slot is reserved, so local field id 0 is the only id the implementing
      // subclass's onFieldChange can receive.
      super(bindingComponent, root, 1);
      this.backButton = backButton;
      this.contentLayout = contentLayout;
      this.retryButton = retryButton;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.toolbarBinding = toolbarBinding;
   }

    public static ProfileScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent provides layout parameters for the root and receives the root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileScreenBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are dropped.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_screen, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileScreenBinding bind(View view) {
        return (ProfileScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_screen);
    }
}
