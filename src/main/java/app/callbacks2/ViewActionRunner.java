/*
 * No-argument action keyed by kind, returning Unit. Kind 1 asks a SuspensionAppeal screen's view
 * model to load home data. Any other kind clicks the save button on a LiveSchedule screen's form
 * binding.
 */
package app.callbacks2;

import com.gardenor.app.ui.home.creator.SuspensionAppeal;
import com.gardenor.app.ui.home.live.schedule.LiveSchedule;
import app.databinding.SettingsFormBindingBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionRunner implements Function0 {
    public final int kind;
    public final Object user;

    public ViewActionRunner(int i, Object obj) {
        this.kind = i;
        this.user = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 waits in ViewActionRunner.2.java.
            case 1:
                // The appeal screen's retry loads the account again.
                ((SuspensionAppeal) this.user).getViewModel().loadHome();
                break;
            default:
                SettingsFormBindingBase binding = ((LiveSchedule) this.user).binding;
                // If the LiveSchedule never assigned its binding, this throws the Kotlin
                // uninitialized-property exception instead of clicking.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.saveButton.performClick();
                break;
        }
        return Unit.INSTANCE;
    }
}
