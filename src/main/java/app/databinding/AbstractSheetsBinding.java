package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Base for a sheet layout that includes a toolbar binding.
 */
public abstract class AbstractSheetsBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public AbstractSheetsBinding(DataBindingComponent component, View root,
            TextView titleText,
            View divider,
            PlayerSheetsToolbarBinding toolbarBinding) {
        // One observed field: the included toolbar binding at local id 0.
        super(component, root, 1);
        this.titleText = titleText;
        this.divider = divider;
        this.toolbarBinding = toolbarBinding;
    }
    public final TextView titleText;
    public final View divider;
    public final PlayerSheetsToolbarBinding toolbarBinding;
}
