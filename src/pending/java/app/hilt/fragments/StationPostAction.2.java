// Piece of StationPostAction.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 and 1 of StationPostAction,
// whose targets (Liked, Station) are not in the build yet. Each case goes back into the switch of
// StationPostAction.invoke with its screen, together with the imports it uses; then this file is deleted.

// imports
import app.dto.ProfileDetails;
import app.navigation.actions2.ActionStationToPostActions;
import app.navigation.fragment.FragmentHelper;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.station.Station;
import kotlin.Pair;

         case 0: {
            Pair pair = (Pair) p;
            // A null pair is skipped; otherwise the comment is updated by id and the home view
            // model refreshed.
            if (pair != null) {
               Liked liked = (Liked) this.fragment;
               liked.getViewModel().updateComment((String) pair.getFirst(), (Comment) pair.getSecond(), false);
               liked.getHomeViewModel().refresh();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            DisplayPost post = (DisplayPost) p;
            Intrinsics.checkNotNullParameter(post, "it");
            Station station = (Station) this.fragment;
            ProfileDetails profile = station.getViewModel().session.profileState.getValue();
            // Requires a loaded profile; a null profile state throws here.
            Intrinsics.checkNotNull(profile);
            UserDetails details = profile.getUser();
            StationData data = post.toStationData();
            // Songs open the edit post menu, every other content type the edit schedule menu.
            PostMenuActionType type = post.content.getContentType() == PostContentType.SONG ? PostMenuActionType.EDIT_POST
                  : PostMenuActionType.EDIT_SCHEDULE;
            // Channel or playlist station data counts as a user station upload, anything else as a
            // general station.
            PostUploadSource source = data.isChannelOrPlaylist() ? PostUploadSource.USER_STATION
                  : PostUploadSource.GENERAL_STATION;
            Intrinsics.checkNotNullParameter(type, "actionType");
            Intrinsics.checkNotNullParameter(source, "source");
            ActionStationToPostActions action = new ActionStationToPostActions(post.isPostOwner, type, details, data, post, source);
            AppUtils.navigateWithAction(FragmentHelper.requireNavController(station), action);
            return Unit.INSTANCE;
         }
