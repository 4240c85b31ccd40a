// Piece of OnClickAction.java (see WORKFLOW.md, 'Pieces A.2'): the id 0 of OnClickAction (All's sort sheet), whose screen is not in the build yet. Each case goes back into OnClickAction's switch with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gardenor.app.domain.model.BottomSheetActionType;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.ModeratorCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.ui.home.live.actions.LiveModeratorActions;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

            case 0:

                ImageView anchor = (ImageView) data;
                // Throws when the anchor view was passed as null.
                Intrinsics.checkNotNull(anchor);
                // The refresh and fragment actions are the sort callbacks; 38 is passed through to
                // create unchanged.
                BottomSheetDialog.Companion.create(BottomSheetActionType.SORT_COMMENTS,
                        null, null, new RefreshAction((All) fragment, 0),
                        new FragmentAction(0, (All) fragment), null, 38)
                        .show(((All) fragment).getChildFragmentManager(), AppUtils.getStringFromView(anchor, 2132017300));

                break;
