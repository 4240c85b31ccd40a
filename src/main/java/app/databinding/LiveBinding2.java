/*
 * Abstract binding that holds the title, the list and the view model; its only factory builds
 * LiveBinding2Impl, which does the work behind setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.ui.home.live.LiveViewModel;

/**
 * Screen binding with a title and a list, driven by a LiveViewModel.
 */
public abstract class LiveBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final RecyclerView list;
    public final TextView title;
    /**
     * A public, mutable field; LiveBinding2Impl sets it in setViewModel and reads it when binding.
     */
    public LiveViewModel viewModel;

    static {
        NONE = 0;
    }

    public LiveBinding2(DataBindingComponent dataBindingComponent,
                       View view, TextView title, RecyclerView list) {
        // One observable local field, so one field of the view model can be observed.
        super(dataBindingComponent, view, 1);
        this.title = title;
        this.list = list;
    }

    /**
     * Implementations store the model and observe its requests.
     */
    public abstract void setViewModel(LiveViewModel viewModel);

    /**
     * Always builds LiveBinding2Impl from live_requests inflated with no parent, so the root is
     * not attached.
     */
    public static LiveBinding2 inflate(android.view.LayoutInflater inflater) {
        return new LiveBinding2Impl(androidx.databinding.DataBindingUtil.getDefaultComponent(),
                inflater.inflate(com.gardenor.app.R.layout.live_requests, null, false));
    }
}
