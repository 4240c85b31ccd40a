/*
 * Binding for R.layout.loading_list3 that holds a progress bar, a message text, a RecyclerView and
 * an included ImageRowBinding2. It is created through the static inflate methods, or attached to
 * an existing view with bind, and all of them use the default binding component.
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

public abstract class LoadingListBinding3 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ImageRowBinding2 rowBinding;
    public final RecyclerView itemsList;
    public final TextView messageText;
    public final ProgressBar progressBar;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Takes the data binding component as its last argument rather than its first, unlike the
     * other bindings in this package. It tells ViewDataBinding to reserve one local field listener
     * slot, as the bindings here that hold an included binding do.
     */
    public LoadingListBinding3(ImageRowBinding2 imageRowBinding2, View view, ProgressBar progressBar, TextView textView, RecyclerView recyclerView, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 1);
        this.messageText = textView;
        this.progressBar = progressBar;
        this.itemsList = recyclerView;
        this.rowBinding = imageRowBinding2;
    }

    public static LoadingListBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.loading_list3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, returning a detached root.
     */
    public static LoadingListBinding3 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.loading_list3, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingListBinding3 bind(View view) {
        // The cast assumes the view was inflated from R.layout.loading_list3.
        return (LoadingListBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_list3);
    }
}
