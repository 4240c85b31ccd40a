/*
 * Declares the binding for the loading_list2 layout. It exposes the list, the loader, the
 * empty-state text and an included toolbar binding as final fields, with static inflate and bind
 * factories that use the library's default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final RecyclerView list;
    public final ProgressBar loader;
    public final TextView emptyText;
    /**
     * A nested binding for the included toolbar layout; LoadingListBindingImpl registers it as a
     * contained binding and passes rebinds and the lifecycle owner on to it.
     */
    public final ProfileRowBindingBase toolbar;

    static {
        NONE = 0;
    }

    public LoadingListBinding2(DataBindingComponent dataBindingComponent,
                               View view, RecyclerView list,
                               TextView emptyText,
                               ProgressBar loader,
                               ProfileRowBindingBase toolbar) {
        // One local field is reserved so that changes from the included toolbar binding reach
        // onFieldChange as id 0.
        super(dataBindingComponent, view, 1);
        this.list = list;
        this.emptyText = emptyText;
        this.loader = loader;
        this.toolbar = toolbar;
    }

    public static LoadingListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must attach the
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loading_list2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingListBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.loading_list2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingListBinding2 bind(View view) {
        return (LoadingListBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_list2);
    }
}
