package app.databinding;

import android.view.View;

/**
 * Base for a layout with one included binding, signInOptions.
 */
public abstract class SignInOptionsBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    // views
    @androidx.annotation.Nullable
    public final ContainerItemBinding signInOptions;

    static {
        ZERO = 0;
    }

    public SignInOptionsBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
        , ContainerItemBinding SignInOptions
    ) {
        // One local field: the included signInOptions binding.
        super(bindingComponent, root, 1);
        this.signInOptions = SignInOptions;
        }
}
