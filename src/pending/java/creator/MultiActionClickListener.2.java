// Piece of MultiActionClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 (a station row of PermissionSetup) and
// the default (a post row's click) of MultiActionClickListener, whose screens wait for what the build does not hold (see below). Each case goes back
// into the switch of MultiActionClickListener.onClick with its screen, together with the imports it uses; then this file is
// deleted.
// What each kind lacks (compiled into MultiActionClickListener against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): kind 1: station.PermissionSetup, held by
// no file; PermissionSetup.* (shrunk), held by no file. the default: PostViewHolder.post.

// imports
import kotlin.jvm.functions.Function1;
import app.feed.adapter.PostViewHolder;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.StationData;
import station.PermissionSetup;

            case 1:
                StationData stationData = ((PermissionSetup.StationViewHolder) this.target).binding.station;
                // A holder whose binding has no station yet ignores the click instead of passing
                // null on.
                if (stationData != null) {
                    ((PermissionSetup) this.payload).onStationClick.invoke(stationData);
                    return;
                }
                return;
            default:
                DisplayPost post = ((PostViewHolder) this.target).post;
                // A holder not yet bound to a post ignores the click; any kind above 1 lands here.
                if (post != null) {
                    ((Function1) this.payload).invoke(post);
                    return;
                }
                return;
