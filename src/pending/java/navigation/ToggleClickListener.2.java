// Piece of ToggleClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 of ToggleClickListener, whose targets
// (Live) are not in the build yet. Each case goes back into the switch of ToggleClickListener with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.LiveRole;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.AppUtils;
import livenav.LiveInfoDirections;

            case 1:
                Live live = (Live) this.fragment;
                String title = live.getTitle();
                LiveAttendee liveAttendee = live.myDetails;
                // myDetails must be loaded before this tap; the moderator flag comes from
                // comparing the privilege with the moderator role value.
                if (liveAttendee != null) {
                    AppUtils.navigateFromFragment(live, new LiveInfoDirections(title, liveAttendee.getPrivilege() == LiveRole.MODERATOR.getRole()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myDetails");
                    throw null;
                }
