package app.callbacks2;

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
            default:
                SettingsFormBindingBase binding = ((LiveSchedule) this.user).binding;
                // Throws if the binding is unset, so call only while the view exists.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Triggers the save button's click handler.
                binding.saveButton.performClick();
                break;
        }
        return Unit.INSTANCE;
    }
}
