/*
 * Abstract binding for the checkable_row_base layout that holds its check box, subtitle and title
 * views. Its static helpers inflate that layout or bind an existing view, and return the result as
 * this base type.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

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
        // Set once here and never changed.
        ZERO = 0;
    }

    public CheckableRowBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
        , android.widget.CheckBox CheckBox
        , android.widget.TextView Subtitle
        , android.widget.TextView Title
    ) {
        // Zero local fields: nothing is observed.
        super(bindingComponent, root, 0);
        this.checkBox = CheckBox;
        this.subtitle = Subtitle;
        this.title = Title;
    }

    public static CheckableRowBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root. The default component is
        // whatever was set globally, possibly none.
        return ViewDataBinding.inflateInternal(inflater, R.layout.checkable_row_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CheckableRowBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.checkable_row_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CheckableRowBindingBase bind(View view) {
        // The cast holds only for a view inflated from checkable_row_base.
        return (CheckableRowBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.checkable_row_base);
    }
}
