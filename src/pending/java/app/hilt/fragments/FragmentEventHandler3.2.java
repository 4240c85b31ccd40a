// Piece of FragmentEventHandler3.java: kind 0 (Liked's post menu: Liked is pending, and
// it navigates through the shrunk K0.c_2), kind 3 (Feed's refresh status) and the default (StationAccess: its
// ActionStationAccessFragmentToStationPostFragment is held by no file). Kind 3 waits though Feed is in the build: it
// reads ListFragmentBinding's footer.button (the footer is a MediaControlsBinding, with no button) and
// header.loadingView (a LoadingBinding, with progressBar only), and calls HomeViewModel.onRefresh, which no file holds.
// The build's Feed follows viewModel.postsStatus in its own lambda (header.root for the loading view, no footer button,
// no onRefresh, its retry inline as FeedRefreshAction 1 does), so the caller cannot point back in a line. Each case
// goes back into the switch of FragmentEventHandler3.invoke, in place of the default there, with the imports it uses,
// once what it names is in; then this file is deleted.

// imports
import com.gardenor.app.R;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.station.create.StationAccess;
import java.util.Collection;
import kotlin.Pair;
import app.callbacks.FeedRefreshAction;
import app.databinding.ListFragmentBinding;
import app.navigation.station.ActionStationAccessFragmentToStationPostFragment;
import app.util2.SnackbarAction;

            /**
             * Kind 0 turns a DisplayPost from Liked into a navigation action. The action carries
             * the ownership flag, the chosen action type, the loaded user, the post as
             * StationData, the post itself and PostUploadSource.USER.
             */
            case 0:
                DisplayPost it = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Liked liked = (Liked) this.fragment;
                // Opening post actions requires a loaded profile; a missing profile fails here
                // with an exception.
                ProfileDetails profileDetails = (ProfileDetails) liked.getHomeViewModel().data.holder.get();
                Intrinsics.checkNotNull(profileDetails);
                UserDetails user = profileDetails.getUser();
                StationData stationData = it.toStationData();
                PostContentType contentType = it.content.getContentType();
                // Song posts open the post editor; every other content type opens the schedule
                // editor.
                PostMenuActionType actionType = contentType == PostContentType.SONG ? PostMenuActionType.EDIT_POST : PostMenuActionType.EDIT_SCHEDULE;
                PostUploadSource source = PostUploadSource.USER;
                /**
                 * These two checks cannot fail here, because actionType and source were just
                 * assigned non-null constants.
                 */
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(source, "source");
                LikedToPostActionsAction likedToPostActionsAction = new LikedToPostActionsAction(it.isPostOwner, actionType, user, stationData, it, source);
                /**
                 * K0.c_2.b is given the Liked fragment, and its result is passed with the action
                 * to AppUtils.navigateWithAction.
                 */
                com.gardenor.app.utils.AppUtils.navigateWithAction(K0.c_2.b(liked), likedToPostActionsAction);
                return unit;
            // Kind 3 (Feed) waits: see the header.
            case 3:
                // A null pair is ignored, and in that case no refresh is started either.
                Pair pair = (Pair) obj;
                if (pair != null) {
                    // Only the pair's first element is read and the second is ignored. A null
                    // first element throws a NullPointerException at ordinal().
                    ResponseStatus responseStatus = (ResponseStatus) pair.getFirst();
                    int i2 = responseStatus.ordinal();
                    // The fragment is cast only after the pair check, so a null pair never
                    // requires this.fragment to be a Feed.
                    Feed feed = (Feed) this.fragment;
                    // Ordinal 0 is assumed to be loading, 1 success, and anything else a failure;
                    // the mapping depends on the order of the ResponseStatus constants.
                    switch (i2) {
                        // When posts are already shown during loading, nothing changes, and the
                        // footer button keeps whatever state it had.
                        case 0:
                            Collection currentPosts = (Collection) feed.getHomeViewModel().posts.getValue();
                            // The refresh spinner shows only on an empty list, so already shown
                            // posts are not covered by it.
                            if (currentPosts == null || currentPosts.isEmpty()) {
                                ListFragmentBinding listFragmentBinding = feed.binding;
                                // Each read of feed.binding is checked on its own. An unset
                                // binding throws UninitializedPropertyAccessException, so later
                                // views in the same branch are never touched.
                                if (listFragmentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                listFragmentBinding.refreshLayout.setRefreshing(true);
                                ListFragmentBinding listFragmentBinding2 = feed.binding;
                                if (listFragmentBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The footer button stays disabled while loading, so a second load
                                // cannot start.
                                listFragmentBinding2.footer.button.setEnabled(false);
                                break;
                            }
                            break;
                        // Success stops the spinner, hides the header loading view (8 is
                        // View.GONE) and re-enables the footer button, which undoes what the
                        // loading branch set.
                        case 1:
                            ListFragmentBinding listFragmentBinding3 = feed.binding;
                            if (listFragmentBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listFragmentBinding3.refreshLayout.setRefreshing(false);
                            ListFragmentBinding listFragmentBinding4 = feed.binding;
                            if (listFragmentBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listFragmentBinding4.header.loadingView.setVisibility(8);
                            ListFragmentBinding listFragmentBinding5 = feed.binding;
                            if (listFragmentBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listFragmentBinding5.footer.button.setEnabled(true);
                            break;
                        // Every ordinal other than 0 and 1, such as 2, lands here. The spinner and
                        // loading view are cleared as on success, but the footer button is not
                        // re-enabled.
                        default:
                            ListFragmentBinding listFragmentBinding6 = feed.binding;
                            if (listFragmentBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listFragmentBinding6.refreshLayout.setRefreshing(false);
                            ListFragmentBinding listFragmentBinding7 = feed.binding;
                            if (listFragmentBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listFragmentBinding7.header.loadingView.setVisibility(8);
                            ListFragmentBinding listFragmentBinding8 = feed.binding;
                            if (listFragmentBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // posts is read again at this point, so the empty view reflects the
                            // list as it stands when the failure arrives.
                            Collection collection = (Collection) feed.getHomeViewModel().posts.getValue();
                            // The empty view appears only when a failed load leaves no posts; 0 is
                            // VISIBLE and 8 is GONE.
                            listFragmentBinding8.emptyView.setVisibility((collection == null || collection.isEmpty()) ? 0 : 8);
                            // Retry runs the feed refresh action through the snackbar.
                            com.gardenor.app.utils.base.BaseHomeFragment.handleResponseStatus$default(feed, responseStatus, new SnackbarAction(R.string.retry_caps, new FeedRefreshAction(feed, 1)), null, 12);
                            break;
                    }
                    // Runs after every non-null status, whatever branch was taken.
                    feed.getHomeViewModel().onRefresh();
                }
                /**
                 * unit is returned whether or not the pair was null.
                 */
                return unit;
            /**
             * Any kind not matched above lands here and expects a StationData and a StationAccess
             * fragment. A value of another type fails the cast.
             */
            default:
                StationData stationData2 = (StationData) obj;
                // A null station is ignored, so no navigation happens.
                if (stationData2 != null) {
                    StationAccess stationAccess = (StationAccess) this.fragment;
                    // Only the slug, the category and the owner flag go into the navigation
                    // action; the rest of the station is dropped.
                    String slug4 = stationData2.getSlug();
                    StationType category = stationData2.getCategory();
                    boolean isOwner = stationData2.isOwner();
                    // Slug and category must be non-null; the check throws before navigation
                    // starts.
                    Intrinsics.checkNotNullParameter(slug4, "stationId");
                    Intrinsics.checkNotNullParameter(category, "category");
                    // The slug is passed as the action's stationId argument.
                    ActionStationAccessFragmentToStationPostFragment actionStationAccessFragmentToStationPostFragment = new ActionStationAccessFragmentToStationPostFragment(slug4, category, isOwner);
                    // As in kind 0, K0.c_2.b receives the fragment and the action is navigated
                    // with AppUtils.navigateWithAction.
                    com.gardenor.app.utils.AppUtils.navigateWithAction(K0.c_2.b(stationAccess), actionStationAccessFragmentToStationPostFragment);
                }
                return unit;
