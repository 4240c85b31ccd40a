package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for a header with a single title.
 */
public abstract class ProgressHeaderBinding extends ViewDataBinding
{
    public final TextView titleText;

    public ProgressHeaderBinding(final DataBindingComponent bindingComponent, final View view, final TextView titleText)
    {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
    }
}
