/*
 * Abstract binding base for the swipe_list layout. It holds final references to a title, a
 * SwipeRefreshLayout, a RecyclerView and an included ImageRowBinding2, plus static inflate and
 * bind helpers that use the default DataBindingComponent. The constructor reserves one observed
 * slot, which ListToolbarBinding uses for the included binding's change events.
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

public abstract class SwipeListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView title;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final ImageRowBinding2 itemModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SwipeListBinding(final DataBindingComponent bindingComponent, final View root, final TextView Title, final SwipeRefreshLayout RefreshLayout, final RecyclerView RecyclerView, final ImageRowBinding2 ItemModel) {
        // One local field, slot 0, which the subclass uses for itemModel.
        super(bindingComponent, root, 1);
        this.title = Title;
        this.refreshLayout = RefreshLayout;
        this.recyclerView = RecyclerView;
        this.itemModel = ItemModel;
    }

    public static SwipeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.swipe_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SwipeListBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root view gets no parent layout params until it is
        // added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.swipe_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SwipeListBinding bind(View view) {
        return (SwipeListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.swipe_list);
    }
}
