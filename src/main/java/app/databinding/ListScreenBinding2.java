/*
 * Exposes the list_screen2 views, among them a RecyclerView, a progress bar, a title and two
 * included bindings. The binding is created by inflation or from an existing view through the
 * default DataBindingComponent. ListScreenBindingImpl supplies the behaviour: it observes
 * includeLayout in local field slot 0 and childBinding in slot 1.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding2 extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final AddRootCommentLayoutBinding includeLayout;
   public final ConstraintLayout rootLayout;
   public final TextView titleView;
   public final RecyclerView recyclerView;
   public final ProgressBar progressBar;
   public final ProfileRowBindingBase childBinding;

   public ListScreenBinding2(DataBindingComponent bindingComponent, View root, AddRootCommentLayoutBinding includeLayout, ConstraintLayout rootLayout, TextView titleView, RecyclerView recyclerView, ProgressBar progressBar, ProfileRowBindingBase childBinding) {
      // The count of 2 sizes the local-field table, so a change to either included binding arrives
      // as local field id 0 or 1.
      super(bindingComponent, root, 2);
      this.includeLayout = includeLayout;
      this.rootLayout = rootLayout;
      this.titleView = titleView;
      this.recyclerView = recyclerView;
      this.progressBar = progressBar;
      this.childBinding = childBinding;
   }

    public static ListScreenBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies the root's layout parameters; the root joins the parent only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_screen2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListScreenBinding2 inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are ignored; use the three-argument
        // form to keep them.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_screen2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListScreenBinding2 bind(View view) {
        return (ListScreenBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_screen2);
    }
}
