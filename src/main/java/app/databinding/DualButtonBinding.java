package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holder for a positive and a negative button. It has no bound variables.
 */
public abstract class DualButtonBinding extends ViewDataBinding {
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    public DualButtonBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        super(dataBindingComponent, view, 0);
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
    }
}
