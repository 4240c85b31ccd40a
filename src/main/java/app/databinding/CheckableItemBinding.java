package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Plain holder for a checkbox row with title and subtitle; it binds no variables.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CheckableItemBinding(DataBindingComponent dataBindingComponent, View view, CheckBox checkBox, TextView textView, TextView textView2) {
        // 0 observed local fields: no observable fields or included bindings.
        super(dataBindingComponent, view, 0);
        this.checkBox = checkBox;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
