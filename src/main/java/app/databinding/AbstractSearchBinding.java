/*
 * Base for the abstract_search layout binding, exposing a list, hint and count text views, a
 * refresh layout, a text input and the included toolbar binding. SearchFragmentBinding fills these
 * from its mapped bindings and drives the toolbar's rebinds. Static factories inflate or bind the
 * layout through the default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractSearchBinding extends ViewDataBinding {

    public final RecyclerView listView;
    public final TextView hintView;
    public final TextView countView;
    public final SwipeRefreshLayout refreshLayout;
    public final EditText inputView;
    /**
     * An included layout binding; SearchFragmentBinding runs its executeBindings and invalidation
     * together with its own.
     */
    @NonNull
    public final ImageRowBinding2 toolbarBinding;

    public static final int includedIndex = 0;


    public AbstractSearchBinding(

            @Nullable final DataBindingComponent root,

            @NonNull final View view, final RecyclerView listView,
            final TextView hintView, final TextView countView, final SwipeRefreshLayout refreshLayout,
            final EditText inputView, final ImageRowBinding2 toolbarBinding) {

        // One observable local field, which SearchFragmentBinding routes to the toolbar as
        // localFieldId 0.
        super(root, view, 1);

        this.listView = listView;
        this.hintView = hintView;
        this.countView = countView;
        this.refreshLayout = refreshLayout;
        this.inputView = inputView;
        this.toolbarBinding = toolbarBinding;
    }

    public static AbstractSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated without a parent, so no parent layout params apply and the caller must attach the
     * view.
     */
    public static AbstractSearchBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractSearchBinding bind(View view) {
        return (AbstractSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.abstract_search);
    }
}
