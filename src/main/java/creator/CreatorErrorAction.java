/*
 * Run as a Kotlin no-argument function, shows an error snackbar on the form's root view with a
 * try-again action, then returns Unit.
 */
package creator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.EditorBaseBinding;
import app.db.migrations.MediaServiceLambda;
import app.util2.SnackbarAction;
import app.util2.UiHelpers;
import com.gardenor.app.R;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;

import kotlin.Pair;

import kotlin.Unit;

public final class CreatorErrorAction implements Function0 {
    public final BecomeCreatorForm form;
    /**
     * First holds a ResponseStatus, second an optional message String that is shown as is when not
     * null.
     */
    public final Pair messageResult;

    public CreatorErrorAction(BecomeCreatorForm form, Pair messageResult) {
        this.form = form;
        this.messageResult = messageResult;
    }

    @Override
    public final Object invoke() {
        BecomeCreatorForm form = this.form;
        EditorBaseBinding editorBaseBinding = form.binding;
        // Throws Kotlin's uninitialized-property error while the form's binding is still null.
        if (editorBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Pair pair = this.messageResult;
        String str = (String) pair.getSecond();
        // Without a message, falls back to the localized text whose id the status supplies.
        if (str == null) {
            str = form.getString(((ResponseStatus) pair.getFirst()).getStringId());
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        UiHelpers.INSTANCE.showSnackbar(editorBaseBinding.getRoot(), str, new SnackbarAction(R.string.try_again, new MediaServiceLambda(2, form)), false);
        return Unit.INSTANCE;
    }
}
