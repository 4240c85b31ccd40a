package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

/**
 * Base for a single-label layout.
 */
public abstract class TitleBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final TextView label;

    public TitleBinding2(DataBindingComponent component,
                        View root,
                        TextView label) {
        super(component, root, 0);
        this.label = label;
    }

}
