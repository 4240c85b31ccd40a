/*
 * Abstract binding for the list_base layout, giving typed access to a RecyclerView, an empty-state
 * view and a title text; its static helpers inflate the layout or bind an inflated view through
 * the default binding component.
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

public abstract class ListBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final TextView titleText;

    public final View emptyView;

    public final RecyclerView recyclerView;

    public ListBindingBase(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView,
            View emptyView, TextView titleText) {
        // No local field slots are reserved, and this class holds no included binding fields to
        // track.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.titleText = titleText;
    }

    public static ListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListBindingBase bind(View view) {
        return (ListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_base);
    }
}
