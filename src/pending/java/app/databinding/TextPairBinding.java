package app.databinding;

import android.view.View;
import android.widget.TextView;

import databinding.BindingInflater;
import androidx.databinding.DataBindingComponent;

/**
 * Holder for two text views; 0 observable fields are tracked.
 */
public abstract class TextPairBinding extends BindingInflater {
    public static final int NONE = 0;

    public final TextView titleView;
    public final TextView subtitleView;

    public TextPairBinding(DataBindingComponent component, View root, TextView titleView, TextView subtitleView) {
        super(component, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }
}
