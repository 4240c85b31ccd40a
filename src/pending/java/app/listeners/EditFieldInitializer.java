package app.listeners;

import app.databinding.EditFieldBinding;

import com.gardenor.app.ui.home.profile.edit.Edit;
import com.gardenor.app.ui.home.profile.edit.EditType;
import com.gardenor.app.utils.AppUtils;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Pair;

/**
 * Same behaviour as the save-result handler: spinner hidden, save button shown, then the server
 * message or the default error for the type.
 */
public final class EditFieldInitializer implements Ba.a_2 {
    public final Edit editor;
    public final Pair pair;
    public final EditType type;

    public EditFieldInitializer(Edit editor, Pair pair, EditType type) {
        this.editor = editor;
        this.pair = pair;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        Edit edit = editor;
        EditFieldBinding editFieldBinding = edit.binding;
        if (editFieldBinding == null) {
            Ca.i_2.m("binding");
            throw null;
        }
        editFieldBinding.header.progressBar.setVisibility(8);
        EditFieldBinding editFieldBinding2 = edit.binding;
        if (editFieldBinding2 == null) {
            Ca.i_2.m("binding");
            throw null;
        }
        editFieldBinding2.header.saveButton.setVisibility(0);
        String str = (String) pair.b;
        // A returned message takes priority over the generic invalid-input error.
        if (str != null) {
            EditFieldBinding editFieldBinding3 = edit.binding;
            if (editFieldBinding3 == null) {
                Ca.i_2.m("binding");
                throw null;
            }
            TextInputLayout editField = editFieldBinding3.editField;
            Ca.i_2.e(editField, "editField");
            AppUtils.showError(editField, str);
            return ma.l_2.a;
        }
        edit.showInvalidInput(type);
        return ma.l_2.a;
    }
}
