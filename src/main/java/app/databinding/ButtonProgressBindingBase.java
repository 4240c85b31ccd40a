package app.databinding;

import android.view.View;

/**
 * Base holding a button and a progress bar; there are no variables or includes.
 */
public abstract class ButtonProgressBindingBase extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progress;

    public ButtonProgressBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.google.android.material.button.MaterialButton ActionButton
        , android.widget.ProgressBar Progress
    ) {
        // No observable local fields.
        super(bindingComponent, root, 0);
        this.actionButton = ActionButton;
        this.progress = Progress;
        }
}
