/*
 * Abstract binding for the layout_onboarding_bottom layout that holds its action button and
 * progress bar. Its static helpers inflate that layout or bind an existing view, and return the
 * result typed as this base class.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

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
        // Zero local fields: this binding registers no observed objects.
        super(bindingComponent, root, 0);
        this.actionButton = ActionButton;
        this.progress = Progress;
        }

    public static ButtonProgressBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the inflated view is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_onboarding_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonProgressBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_onboarding_bottom, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonProgressBindingBase bind(View view) {
        // For a view that is already inflated; the cast holds only if the view came from
        // layout_onboarding_bottom.
        return (ButtonProgressBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_onboarding_bottom);
    }
}
