/*
 * Base for the abstract_login layout binding, holding an input field and its layout, a container,
 * error text, submit and cancel buttons, and two included bindings: a PhoneInputBinding header and
 * the toolbar. The constructor takes these positionally, and the assignments in its body fix which
 * argument becomes which field. Static factories inflate or bind the layout through the default
 * DataBindingComponent.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractLoginBinding extends ViewDataBinding {

    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final ConstraintLayout container;
    /**
     * An included layout's binding rather than a plain view, like toolbarBinding.
     */
    public final PhoneInputBinding headerBinding;
    public final MaterialButton submitButton;
    public final TextView errorView;
    @NonNull
    public final ImageRowBinding2 toolbarBinding;
    public final MaterialButton cancelButton;

    public static final int includedIndex = 0;


    /**
     * Arguments are positional. button through button7 and appCompatTextView land in the fields in
     * the order assigned below, so a subclass must pass them in exactly that order.
     */
    public AbstractLoginBinding(

            @Nullable final DataBindingComponent root,

            @NonNull final View view, final TextInputEditText button,
            final TextInputLayout button2, final ConstraintLayout button3, final PhoneInputBinding button4,
            final MaterialButton button5, final TextView button6, final ImageRowBinding2 appCompatTextView,
            final MaterialButton button7) {

        // The 2 is the count of observable local fields a subclass may register.
        super(root, view, 2);

        this.inputField = button;
        this.inputLayout = button2;
        this.container = button3;
        this.headerBinding = button4;
        this.submitButton = button5;
        this.errorView = button6;
        this.toolbarBinding = appCompatTextView;
        this.cancelButton = button7;
    }

    public static AbstractLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated without a parent, so the caller attaches the returned view.
     */
    public static AbstractLoginBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_login, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractLoginBinding bind(View view) {
        return (AbstractLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.abstract_login);
    }
}
