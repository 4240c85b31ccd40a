package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a titled list with a loading bar; it observes nothing.
 */
public abstract class LoadingListBinding extends ViewDataBinding
{
    public final RecyclerView itemList;
    public final ProgressBar loadingBar;
    public final TextView titleText;

    public LoadingListBinding(final DataBindingComponent bindingComponent, final View view, final TextView titleText,
                              final RecyclerView itemList, final ProgressBar loadingBar)
    {
        // Zero observed local fields, so change callbacks never arrive here.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.itemList = itemList;
        this.loadingBar = loadingBar;
    }
}
