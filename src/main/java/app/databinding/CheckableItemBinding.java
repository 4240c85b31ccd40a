/*
 * Binding for R.layout.checkable_item that exposes its checkbox and two text views. Callers get it
 * from one of the inflate methods or wrap an existing view with bind, and all of these go through
 * the default binding component. No variables or observed fields are declared, so the zero passed
 * to the superclass constructor means nothing is tracked for rebinds.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CheckableItemBinding(DataBindingComponent dataBindingComponent, View view, CheckBox checkBox, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.checkBox = checkBox;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.checkable_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate with a null parent and attachToRoot false, so the root
     * comes back detached.
     */
    public static CheckableItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.checkable_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CheckableItemBinding bind(View view) {
        // The cast assumes the view was inflated from R.layout.checkable_item.
        return (CheckableItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.checkable_item);
    }
}
