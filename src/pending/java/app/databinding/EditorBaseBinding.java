package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for the profile editor. It keeps the input fields, the submit button and the included
 * toolbar.
 */
public abstract class EditorBaseBinding extends n0.g_2 {

    public static final int INDEX_ROOT;

    public final TextInputEditText descriptionInput;

    public final MaterialButton submitButton;

    public final TextInputEditText usernameInput;

    public final SettingsToolbarBinding toolbar;

static {
                    INDEX_ROOT =
            0;
    }

public EditorBaseBinding(
            DataBindingComponent bindingComponent, View root, TextInputEditText descriptionInput, MaterialButton submitButton, TextInputEditText usernameInput, SettingsToolbarBinding toolbar) {
        // Only the toolbar include is observed, so the count is 1.
        super(bindingComponent, root, 1);
            this.descriptionInput = descriptionInput;

            this.submitButton = submitButton;

            this.usernameInput = usernameInput;

            this.toolbar = toolbar;

    }
}
