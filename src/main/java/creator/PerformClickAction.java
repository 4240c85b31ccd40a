/*
 * Run as a Kotlin no-argument function, simulates a button click through a fragment's view
 * binding: kind 0 clicks the LinkPhoneNumber cancel button, any other kind the LiveSchedule save
 * button, returning Unit.
 */
package creator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.AbstractLoginBinding;
import app.databinding.SettingsFormBindingBase;

import com.gardenor.app.ui.home.creator.LinkPhoneNumber;
import com.gardenor.app.ui.home.live.schedule.LiveSchedule;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;

public final class PerformClickAction implements Function0 {
    public final BaseHomeFragment fragment;
    public final int kind;

    /**
     * fragment must be a LinkPhoneNumber for kind 0 and a LiveSchedule otherwise, or the cast in
     * invoke throws.
     */
    public PerformClickAction(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AbstractLoginBinding abstractLoginBinding = ((LinkPhoneNumber) this.fragment).binding;
                // With a null binding nothing is clicked; Kotlin's uninitialized-property error is
                // thrown instead.
                if (abstractLoginBinding != null) {
                    abstractLoginBinding.cancelButton.performClick();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                SettingsFormBindingBase liveSchedule = ((LiveSchedule) this.fragment).binding;
                if (liveSchedule != null) {
                    liveSchedule.saveButton.performClick();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
