/*
 * Declares the views of the editor_base layout for a subclass to fill in: two text inputs, a
 * submit button and an included toolbar binding. The static inflate() overloads and bind() create
 * a binding for that layout with the library's default DataBindingComponent. The constructor
 * reserves one local field slot for change tracking, which EditorBinding's onFieldChange()
 * receives as id 0.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditorBaseBinding extends ViewDataBinding {

    public static final int INDEX_ROOT;

    public final TextInputEditText descriptionInput;

    public final MaterialButton submitButton;

    public final TextInputEditText usernameInput;

    /**
     * A child binding rather than a view; EditorBinding registers it as contained and forwards
     * invalidation and lifecycle calls to it.
     */
    public final ImageRowBinding2 toolbar;

static {
                    INDEX_ROOT =
            0;
    }

public EditorBaseBinding(
            DataBindingComponent bindingComponent, View root, TextInputEditText descriptionInput, MaterialButton submitButton, TextInputEditText usernameInput, ImageRowBinding2 toolbar) {
        // The 1 is the number of observed local fields, so ids passed to onFieldChange() start at
        // 0 and stay below it.
        super(bindingComponent, root, 1);
            this.descriptionInput = descriptionInput;

            this.submitButton = submitButton;

            this.usernameInput = usernameInput;

            this.toolbar = toolbar;

    }

    public static EditorBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.editor_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EditorBaseBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root view is not attached to anything and no parent
        // resolves its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.editor_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EditorBaseBinding bind(View view) {
        // Expects a view inflated from editor_base; the result is cast to this type.
        return (EditorBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.editor_base);
    }
}
