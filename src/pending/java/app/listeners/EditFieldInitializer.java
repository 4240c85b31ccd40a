/*
 * Runs as a no-argument callback that resets the edit screen's header and then reports one error
 * on it, returning Unit either way. The editor, pair and type are fixed at construction and only
 * read here. The editor's binding must already be set when invoke runs, because every access to it
 * throws an uninitialized-property exception otherwise.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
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
public final class EditFieldInitializer implements Function0 {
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
        // The binding is re-read and null-checked before each use rather than cached once.
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility 8 is View.GONE and 0 is View.VISIBLE.
        editFieldBinding.header.progressBar.setVisibility(8);
        EditFieldBinding editFieldBinding2 = edit.binding;
        if (editFieldBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editFieldBinding2.header.saveButton.setVisibility(0);
        // The pair's second element must be a String or null, or this cast throws
        // ClassCastException.
        String str = (String) pair.b;
        // A returned message takes priority over the generic invalid-input error.
        if (str != null) {
            EditFieldBinding editFieldBinding3 = edit.binding;
            if (editFieldBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout editField = editFieldBinding3.editField;
            Intrinsics.checkNotNullExpressionValue(editField, "editField");
            AppUtils.showError(editField, str);
            return Unit.INSTANCE;
        }
        // Reached only when no message was present.
        edit.showInvalidInput(type);
        return Unit.INSTANCE;
    }
}
