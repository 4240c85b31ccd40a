/*
 * Declares a binding for the abstract_list_progress layout that holds a title, a RecyclerView list
 * and a ProgressBar, plus static factories that inflate or bind it through the default
 * DataBindingComponent. A concrete subclass supplies the three views through the constructor,
 * which registers no local observable fields.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListProgressBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public AbstractListProgressBinding(DataBindingComponent component, View root,
            TextView titleText,
            RecyclerView itemsList,
            ProgressBar progressBar) {
        super(component, root, 0);
        this.titleText = titleText;
        this.itemsList = itemsList;
        this.progressBar = progressBar;
    }
    public final TextView titleText;
    public final RecyclerView itemsList;
    public final ProgressBar progressBar;

    /**
     * With attachToRoot false, root still supplies layout parameters but the inflated view is not
     * added to it.
     */
    public static AbstractListProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_list_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractListProgressBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_list_progress, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from abstract_list_progress instead of inflating a new one.
     */
    public static AbstractListProgressBinding bind(View view) {
        return (AbstractListProgressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.abstract_list_progress);
    }
}
