package app.callbacks2;

import com.gardenor.app.ui.home.creator.SuspensionAppeal;
import com.gardenor.app.ui.home.live.schedule.LiveSchedule;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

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
            case 0:
                String str = ((RouteConfig) this.user).path;
                // A null path counts as not matching.
                return Boolean.valueOf(str != null && RouteConfig.validator.matches(str));
            case 1:
                // Selects tab 3 through the defaulted overload.
                HomeViewModel.selectTab$default(((SuspensionAppeal) this.user).getViewModel(), 3);
                break;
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
