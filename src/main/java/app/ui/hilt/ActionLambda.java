/*
 * Deferred Kotlin Function0 action. Its only branch serves every kind value: it shows a snackbar
 * under the recorded-file screen's title text, and the snackbar's action button runs
 * FragmentLambda kind 0 to open the app settings.
 */
package app.ui.hilt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.HeaderBindingBase;

import com.gardenor.app.ui.home.post.add.audio.recorded.actions.RecordedFileActions;

import kotlin.Unit;

import app.util2.SnackbarAction;
import app.util2.UiHelpers;

public final class ActionLambda implements Function0 {
	public final int kind;
	public final Object owner;
	
	public ActionLambda(int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}
	
	@Override
	public final Object invoke() {
		switch (this.kind) {
			default: // case 0
				RecordedFileActions fileActions = (RecordedFileActions) owner;
				HeaderBindingBase binding = fileActions.binding;
				// The binding is a late-initialised property, so reading it before it is set
				// throws Kotlin's uninitialized-property exception instead of passing null on.
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				
				String string = fileActions.getString(2132017771);
				Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
				FragmentLambda openSettings = new FragmentLambda(0, fileActions);
				SnackbarAction action = new SnackbarAction(
						2132018116, openSettings);
				
				UiHelpers.INSTANCE.showSnackbar(binding.titleText, string, action, false);
				break;
		}
		
		return Unit.INSTANCE;
	}
}
