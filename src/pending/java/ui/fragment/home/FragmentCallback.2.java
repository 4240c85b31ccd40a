// Piece of FragmentCallback.java (see WORKFLOW.md, 'Pieces A.2'): the kind 3 (default) of FragmentCallback,
// whose target (Live) is not in the build yet. It goes back into the switch of FragmentCallback with its screen,
// together with the imports it uses; then this file is deleted. Kinds 0 (UserStations), 1 (NotificationSettings) and
// 2 (BecomeCreatorForm) stand in FragmentCallback.java; the `return Unit.INSTANCE;` after its switch stands only while
// the switch has no default.

// imports
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.ui.home.live.screen.Live;

            case 3: {
                // Default kind expects a Live fragment and a non-null attendee.
                LiveAttendee liveAttendee = (LiveAttendee) obj;
                Intrinsics.checkNotNullParameter(liveAttendee, "it");
                ((Live) this.fragment).onAttendeeClick(liveAttendee);
                return Unit.INSTANCE;
            }
