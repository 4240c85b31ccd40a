// Piece of CreatorLiveClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the default kind of CreatorLiveClickListener (Live's start
// button on a finished live, which opens its station or user), whose screen is not in the build yet. The case goes back into the
// switch of CreatorLiveClickListener.onClick with Live, together with the imports it uses; then this file is deleted.

// imports
import I0.X_2;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.AppUtils;
import kotlin.NoWhenBranchMatchedException;
import home.StationContent;
import home.UserContent;

            default:
                LiveResponse liveResponse = (LiveResponse) this.target;
                X_2 destination;
                // Both station types open the same station screen; a live type outside these three
                // throws instead of navigating nowhere.
                switch (liveResponse.getLiveType()) {
                    case GENERAL_STATION:
                    case USER_STATION:
                        destination = new StationContent(liveResponse.toStationData());
                        break;
                    case USER:
                        destination = new UserContent(liveResponse.toUserDetails());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                AppUtils.navigateWithAction(K0.c_2.b((Live) this.payload), destination);
                return;
