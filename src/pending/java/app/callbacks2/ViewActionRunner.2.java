// Piece of ViewActionRunner.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 1 of ViewActionRunner, whose targets
// (SuspensionAppeal and another) are not in the build yet. Each case goes back into the switch of ViewActionRunner with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.creator.SuspensionAppeal;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

            case 0:
                String str = ((RouteConfig) this.user).path;
                // A null path counts as not matching.
                return Boolean.valueOf(str != null && RouteConfig.validator.matches(str));
            case 1:
                // Selects tab 3 through the defaulted overload.
                HomeViewModel.selectTab$default(((SuspensionAppeal) this.user).getViewModel(), 3);
                break;
