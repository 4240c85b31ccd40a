// Piece of PostActionHandler.java: the kinds 0, 1 and 2 of PostActionHandler,
// whose targets (Edit, UserPosts, SearchResult) wait for what the build does not hold (see below). Each case goes back into the switch of
// PostActionHandler with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into PostActionHandler against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0: EditToStationDirections, held by no
// file; HomeViewModel.editStation. kind 1: HomeViewModel.userRepository is private;
// UserAccountRepository.localSource; ProfileDetails.toUserDetails(); DisplayPost.content is private. kind 2: n_2 (a
// shrunk name), held by no file; SearchViewModel.results; na.* (shrunk), held by no file; DisplayPost.id.

// imports
import app.navigation.actions.ProfileToPostActionsDirections;
import app.dto.ProfileDetails;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.ui.home.profile.edit.Edit;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import java.util.ArrayList;
import java.util.List;
import com.gardenor.app.utils.AppUtils;

            /**
             * Each kind handles one observed value for its screen and returns Unit.INSTANCE. Kind
             * 0 opens a station from Edit and then clears editStation. Kind 1 builds edit
             * directions for a user's post from the signed-in profile and the post. Kind 2 merges
             * a post's like update into SearchResult's results and then clears the update source.
             * Each kind casts fragment and object to the types it expects, so a mismatch throws
             * ClassCastException.
             */
            case 0:
                StationData stationData = (StationData) object;
                // A null station means nothing to open, so the navigation and the reset are both
                // skipped.
                if (stationData != null) {
                    EditToStationDirections actionToPostActions = new EditToStationDirections(stationData);
                    Edit edit = (Edit) fragment;
                    AppUtils.navigateWithAction(K0.c_2.b(edit), actionToPostActions);
                    // Clearing the pending station after navigating keeps the same station from
                    // opening again on the next emission.
                    edit.getHomeViewModel().editStation.k(null);
                }
                return Unit.INSTANCE;
            case 1:
                DisplayPost post = (DisplayPost) object;
                /**
                 * A null post throws here, whereas kinds 0 and 2 skip a null value.
                 */
                Intrinsics.checkNotNullParameter(post, "it");
                UserPosts userPosts = (UserPosts) fragment;
                ProfileDetails profile = userPosts.getHomeViewModel().userRepository.localSource.getCurrentUser();
                // Editing a post requires a signed-in user; a missing current profile fails here.
                Intrinsics.checkNotNull(profile);
                UserDetails details = profile.toUserDetails();
                /**
                 * The station given to the editor comes from the post itself, not from the
                 * profile.
                 */
                StationData postStation = post.toStationData();
                PostContentResponse postContentResponse = post.content;
                // Song posts open the post editor; every other content type opens the schedule
                // editor.
                ProfileToPostActionsDirections actionToPostActions2 = new ProfileToPostActionsDirections(post.origin, postContentResponse.getType() == PostContentType.SONG ? PostMenuActionType.EDIT_POST : PostMenuActionType.EDIT_SCHEDULE, details, postStation, post, PostUploadSource.USER);
                AppUtils.navigateWithAction(K0.c_2.b(userPosts), actionToPostActions2);
                return Unit.INSTANCE;
            case 2:
                DisplayPost post2 = (DisplayPost) object;
                // A null update is ignored, which also skips clearing the update source.
                if (post2 != null) {
                    SearchResult searchResult = (SearchResult) fragment;
                    // results is read once here, and the same holder is written back below.
                    androidx.lifecycle.n_2 liveData = searchResult.getSearchViewModel().results;
                    List list = (List) liveData.d();
                    // If the results list is absent, null is posted back and the list stays empty.
                    ArrayList arrayList = null;
                    if (list != null) {
                        List list2 = list;
                        // Rebuilds the list with the same order and size, replacing only the post
                        // whose id matches, so observers see a new list instance.
                        arrayList = new ArrayList(na.k_2.m(list2, 10));
                        for (Object obj : list2) {
                            DisplayPost post3 = (DisplayPost) obj;
                            // Ids are compared with areEqual, so every listed post with the
                            // update's id is replaced, not just the first, and two null ids also
                            // match.
                            if (Intrinsics.areEqual(post3.id, post2.id)) {
                                // Only the like state, label and count are copied from the update;
                                // the mask keeps every other field of the listed post.
                                post3 = DisplayPost.copyWith(post3, post2.liked, 0, null, null, false, post2.likeLabel, post2.likeCount, false, false, 268238839);
                            }
                            // Posts that do not match are added as the same instances.
                            arrayList.add(post3);
                        }
                    }
                    liveData.k(arrayList);
                    // Clearing the update after applying it stops the same change from being
                    // applied twice.
                    searchResult.getPostUpdates().j(null);
                }
                return Unit.INSTANCE;
