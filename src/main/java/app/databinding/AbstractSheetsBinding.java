/*
 * Declares a sheet binding holding a title, a divider and an included toolbar binding, with static
 * factories that inflate or bind the abstract_sheets layout through the default
 * DataBindingComponent. One local field is reserved so that the nested toolbar binding can report
 * its changes to the parent as local field 0.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractSheetsBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public AbstractSheetsBinding(DataBindingComponent component, View root,
            TextView titleText,
            View divider,
            PlayerSheetsToolbarBinding toolbarBinding) {
        super(component, root, 1);
        this.titleText = titleText;
        this.divider = divider;
        this.toolbarBinding = toolbarBinding;
    }
    public final TextView titleText;
    public final View divider;
    /**
     * Child binding for the included toolbar; the concrete parent runs its pending bindings and
     * passes lifecycle owners on to it.
     */
    public final PlayerSheetsToolbarBinding toolbarBinding;

    public static AbstractSheetsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_sheets, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractSheetsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_sheets, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractSheetsBinding bind(View view) {
        return (AbstractSheetsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.abstract_sheets);
    }
}
