// Piece of CreatorClickHandler.java (see WORKFLOW.md, 'Pieces A.2'): the default of CreatorClickHandler, whose target (BecomeCreatorInfo)
// is not in the build yet. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted. While they wait, Library's case 0 stands as the switch's default; it becomes case 0 again when the default comes back.

// imports
import navigation.ActionDirection;
import androidx.navigation.NavController;
import app.navigation.fragment.FragmentHelper;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.R;
import com.gardenor.app.ui.home.creator.BecomeCreatorInfo;
import com.gardenor.app.utils.AppUtils;

            default:
                ActionDirection actionDirection = new ActionDirection(R.id.action_becomeCreator_to_becomeCreatorInfo);
                BecomeCreatorInfo fragment = (BecomeCreatorInfo) this.target;
                // Fails on a null fragment before looking up navigation.
                Intrinsics.f(fragment, "fragment");
                NavController controller = FragmentHelper.findNavController(fragment);
                AppUtils.navigateWithAction(controller, actionDirection);
