/*
 * Restores the edit field after a pending operation ends. It hides the progress bar, shows the
 * action icon again, then shows the pair's second value as an error on the input layout, or the
 * edit type's invalid-input message when that value is null. Returning Unit lets it serve as a
 * Kotlin no-argument callback.
 */
package app.listeners;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.databinding.EditFieldBinding;

import com.gardenor.app.ui.home.profile.edit.Edit;
import com.gardenor.app.ui.home.profile.edit.EditType;
import com.gardenor.app.utils.AppUtils;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Pair;

public final class EditFieldUpdater implements Function0 {
    public final Edit editor;
    /**
     * Only the second element is read, cast to String; a second value of another type throws
     * ClassCastException.
     */
    public final Pair pair;
    public final EditType type;

    public EditFieldUpdater(Edit editor, Pair pair, EditType type) {
        this.editor = editor;
        this.pair = pair;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        Edit edit = editor;
        // Every access to binding checks it again and throws an uninitialized-property exception
        // if it is not set.
        EditFieldBinding editFieldBinding = edit.binding;
        if (editFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editFieldBinding.handler.progressBar.setVisibility(View.GONE);
        EditFieldBinding editFieldBinding2 = edit.binding;
        if (editFieldBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editFieldBinding2.handler.actionIcon.setVisibility(View.VISIBLE);
        String str = (String) pair.getSecond();
        if (str != null) {
            EditFieldBinding editFieldBinding3 = edit.binding;
            if (editFieldBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout editField = editFieldBinding3.inputLayout;
            Intrinsics.checkNotNullExpressionValue(editField, "editField");
            AppUtils.showError(editField, str);
        } else {
            edit.showInvalidInput(type);
        }
        return Unit.INSTANCE;
    }
}
