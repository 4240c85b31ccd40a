/*
 * Abstract binding for the sign_in_options_base layout that holds one included binding,
 * signInOptions. Its static helpers inflate that layout or bind an existing view, and return the
 * result as this base type.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

public abstract class SignInOptionsBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int ZERO;
    // views
    @androidx.annotation.Nullable
    public final ContainerItemBinding signInOptions;

    static {
        // Set once here and never changed.
        ZERO = 0;
    }

    public SignInOptionsBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
        , ContainerItemBinding SignInOptions
    ) {
        // One local field: the included binding is observed, matching local field 0 in the
        // subclass's onFieldChange.
        super(bindingComponent, root, 1);
        this.signInOptions = SignInOptions;
        }

    public static SignInOptionsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sign_in_options_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SignInOptionsBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sign_in_options_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SignInOptionsBindingBase bind(View view) {
        // The cast holds only for a view inflated from sign_in_options_base.
        return (SignInOptionsBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sign_in_options_base);
    }
}
