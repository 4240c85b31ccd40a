/*
 * Triggers the Username fragment's action button as if it were tapped, so its click listener runs,
 * and returns Unit. A null binding throws UninitializedPropertyAccessException naming binding
 * instead of clicking.
 */
package onboarding;

import app.databinding.InputBindingBase;

import com.gardenor.app.ui.onboarding.auth.Username;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameNextAction implements Function0 {
    public final Username username;

    public UsernameNextAction(final Username username) {
        this.username = username;
    }

    @Override
    public final Object invoke() {
        final InputBindingBase binding = this.username.binding;
        if (binding != null) {
            binding.actionButton.actionButton.performClick();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
