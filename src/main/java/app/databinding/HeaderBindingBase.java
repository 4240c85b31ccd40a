package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

/**
 * Base for a header that has a single title view and no observed fields.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final TextView titleText;

    public HeaderBindingBase(DataBindingComponent _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
}
