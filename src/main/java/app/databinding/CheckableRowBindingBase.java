package app.databinding;

import android.view.View;

/**
 * Base holding the checkbox row's views; subclasses add the dirty-flag logic.
 */
public abstract class CheckableRowBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    // views
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBox;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    static {
        ZERO = 0;
    }

    public CheckableRowBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.CheckBox CheckBox
        , android.widget.TextView Subtitle
        , android.widget.TextView Title
    ) {
        // 0 is the number of observable local fields, so no onFieldChange ids exist.
        super(bindingComponent, root, 0);
        this.checkBox = CheckBox;
        this.subtitle = Subtitle;
        this.title = Title;
    }
}
