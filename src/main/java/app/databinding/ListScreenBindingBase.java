/*
 * Abstract binding for the list_screen_base layout that holds an item counter, a RecyclerView, a
 * progress bar and an included binding named toolbar. Its static helpers inflate that layout or
 * bind an existing view, and return the result as this base type.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
public abstract class ListScreenBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView itemCount;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView tracksList;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progress;
    @androidx.annotation.Nullable
    public final ImageRowBinding2 toolbar;

    static {
        ZERO = 0;
    }

    /**
     * The order is unusual, with the included binding first and the component last; subclasses
     * must pass their arguments in exactly this order.
     */
    public ListScreenBindingBase(ImageRowBinding2 Toolbar, android.view.View root
        , android.widget.ProgressBar Progress
        , android.widget.TextView ItemCount
        , androidx.recyclerview.widget.RecyclerView TracksList
        , androidx.databinding.DataBindingComponent bindingComponent
    ) {
        // One local field: the included binding is observed, matching local field 0 in the
        // subclasses' onFieldChange.
        super(bindingComponent, root, 1);
        this.itemCount = ItemCount;
        this.tracksList = TracksList;
        this.progress = Progress;
        this.toolbar = Toolbar;
        }

    public static ListScreenBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_screen_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListScreenBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_screen_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListScreenBindingBase bind(View view) {
        // The cast holds only for a view inflated from list_screen_base.
        return (ListScreenBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_screen_base);
    }
}
