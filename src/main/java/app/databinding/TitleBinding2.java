/*
 * Abstract binding for the title2 layout, holding a single label text view. It has no variables or
 * observed fields, and its static factories inflate the layout or wrap an existing view with the
 * default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final TextView label;

    public TitleBinding2(DataBindingComponent component,
                        View root,
                        TextView label) {
        super(component, root, 0);
        this.label = label;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters.
     */
    public static TitleBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.title2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.title2, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from title2 instead of inflating a new one.
     */
    public static TitleBinding2 bind(View view) {
        return (TitleBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title2);
    }
}
