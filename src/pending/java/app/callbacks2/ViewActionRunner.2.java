// Piece of ViewActionRunner.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 (a RouteConfig's path, whose RouteConfig no
// file holds) and the default (LiveSchedule's save button) of ViewActionRunner. Each case goes back into the switch of
// ViewActionRunner.invoke with its screen, together with the imports it uses; then this file is deleted. In the build, the
// SuspensionAppeal kind 1 stands as the switch's default until then.

// imports
import com.gardenor.app.ui.home.live.schedule.LiveSchedule;
import app.databinding.SettingsFormBindingBase;
import kotlin.jvm.internal.Intrinsics;

            case 0:
                String str = ((RouteConfig) this.user).path;
                // A null path counts as not matching.
                return Boolean.valueOf(str != null && RouteConfig.validator.matches(str));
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
