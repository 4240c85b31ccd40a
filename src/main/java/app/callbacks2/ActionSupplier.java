/*
 * For its default kind, treats the held object as a SuspensionAppeal screen and clicks the submit
 * button on its form binding, then returns Unit.
 */
package app.callbacks2;

import com.gardenor.app.ui.home.creator.SuspensionAppeal;

import app.databinding.SettingsFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSupplier implements Function0 {
    public final int kind;
    public final Object user;

    public ActionSupplier(int i, Object obj) {
        this.kind = i;
        this.user = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 waits in ActionSupplier.2.java.
            default:
                SettingsFormBinding binding = ((SuspensionAppeal) this.user).binding;
                // A null binding means the property was never assigned, so the Kotlin helper
                // throws its uninitialized-property exception and no click happens.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.submitButton.performClick();
                break;
        }
        return Unit.INSTANCE;
    }
}
