package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding for a header with a single title.
 */
public abstract class ProgressHeaderBinding extends n0.g_2
{
    public final TextView titleText;

    public ProgressHeaderBinding(final n0.d_2 bindingComponent, final View view, final TextView titleText)
    {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
    }
}
