package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Holder for two text views; 0 observable fields are tracked.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final TextView titleView;
    public final TextView subtitleView;

    public TextPairBinding(DataBindingComponent component, View root, TextView titleView, TextView subtitleView) {
        super(component, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }
}
