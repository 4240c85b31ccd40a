/*
 * Declares the list_screen4 views: an empty-state text, a RecyclerView and two included layouts
 * held as their own bindings. Passing 2 as the observed-field count gives one local field to each
 * child binding, and the subclass handles them as local fields 0 and 1.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ListScreenBinding4 extends ViewDataBinding {

    public static final int UNSET;

    public final android.widget.TextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView listView;
    /**
     * Both included bindings are created together with this layout; the subclass forwards
     * invalidation, pending checks, execution and the lifecycle owner to them.
     */
    public final LoadingBinding toolbarLayout;
    public final ProfileRowBindingBase loadingLayout;

    static {
        UNSET = 0;
    }

    public ListScreenBinding4(DataBindingComponent bindingComponent, View root
        , LoadingBinding toolbarLayout, android.widget.TextView emptyText, androidx.recyclerview.widget.RecyclerView listView, ProfileRowBindingBase loadingLayout
    ) {
        super(bindingComponent, root, 2);
        this.emptyText = emptyText;
        this.listView = listView;
        this.toolbarLayout = toolbarLayout;
        this.loadingLayout = loadingLayout;
    }

    public static ListScreenBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_screen4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListScreenBinding4 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_screen4, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListScreenBinding4 bind(View view) {
        // The view must be the root of a list_screen4 layout for the cast to hold.
        return (ListScreenBinding4) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_screen4);
    }
}
