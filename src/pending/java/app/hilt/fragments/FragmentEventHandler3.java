package app.hilt.fragments;

import androidx.fragment.app.Fragment;

import com.gardenor.app.R;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.ChannelModelType;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostContentAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.station.create.StationAccess;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.callbacks.FeedRefreshAction;
import app.databinding.ListFragmentBinding;
import app.dto.ProfileDetails;
import app.navigation.station.ActionStationAccessFragmentToStationPostFragment;
import app.util2.SnackbarAction;

/**
 * Shared event callback; kind picks the branch and decides which fragment subclass this.fragment
 * is cast to: 0 Liked, 1 UserPosts, 2 LiveRecordSettingsFragment, 3 Feed, anything else
 * StationAccess.
 */
public final class FragmentEventHandler3 implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public FragmentEventHandler3(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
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
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(source, "source");
                LikedToPostActionsAction likedToPostActionsAction = new LikedToPostActionsAction(it.isPostOwner, actionType, user, stationData, it, source);
                com.gardenor.app.utils.AppUtils.navigateWithAction(K0.c_2.b(liked), likedToPostActionsAction);
                return unit;
            case 1:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post, "post");
                PostContentResponse postContent = post.content;
                PostContentAction contentAction = postContent.getContentAction();
                int i = contentAction.ordinal();
                UserPosts userPosts = (UserPosts) this.fragment;
                // Same routing as the SinglePost handler, except that ordinal 6 is not handled
                // here and does nothing.
                switch (i) {
                    case 8:
                        HomeViewModel homeViewModel = userPosts.getHomeViewModel();
                        String slug = postContent.getSlug();
                        boolean isPlaylistType = postContent.isPlaylistType();
                        homeViewModel.openContent(slug, isPlaylistType);
                        break;
                    case 1:
                        HomeViewModel.openSlug(userPosts.getHomeViewModel(), postContent.getSlug());
                        break;
                    case 3:
                        userPosts.getHomeViewModel().openUser(postContent.getSlug());
                        break;
                    case 4:
                        Channel channel = post.channel;
                        String slug2 = channel.getSlug();
                        // A channel without a slug cannot open a live room, so the click is
                        // dropped.
                        if (slug2 == null) {
                            return unit;
                        }
                        ChannelModelType model = channel.getModel();
                        LiveType liveType;
                        switch (model) {
                            case USER_STATION:
                                liveType = LiveType.USER_STATION;
                                break;
                            // Playlist channels open as user stations; every other model besides
                            // USER_STATION opens as a general station.
                            case PLAYLIST:
                                liveType = LiveType.USER_STATION;
                                break;
                            default:
                                liveType = LiveType.GENERAL_STATION;
                                break;
                        }
                        String slug3 = postContent.getSlug();
                        userPosts.startLiveRoom(channel.getName(), slug2, liveType, true, slug3);
                        userPosts.getHomeViewModel().markOpened(slug3);
                        break;
                    case 7:
                        com.gardenor.app.ui.home.HomeActivity homeActivity = userPosts.getHomeActivity();
                        if (homeActivity != null) {
                            homeActivity.openPlaylist(postContent.getSlug());
                            break;
                        }
                        break;
                    case 5:
                        com.gardenor.app.ui.home.HomeActivity homeActivity2 = userPosts.getHomeActivity();
                        if (homeActivity2 != null) {
                            HomeActivity.openPlaylistAutoBuy(homeActivity2, postContent.getSlug());
                            break;
                        }
                        break;
                }
                return unit;
            case 2:
                ((Integer) obj).intValue();
                com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingsFragment liveRecordSettingsFragment = (com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingsFragment) this.fragment;
                ProfileDetails profileDetails2 = (ProfileDetails) liveRecordSettingsFragment.getSettingsViewModel().data.holder.get();
                // With no profile or no username the settings update is skipped without any
                // message.
                if (profileDetails2 == null) {
                    return unit;
                }
                String username = profileDetails2.getUser().getUsername();
                if (username == null) {
                    return unit;
                }
                liveRecordSettingsFragment.getSettingsViewModel().updateLiveSettings(username, false, true);
                return unit;
            case 3:
                // A null pair is ignored, and in that case no refresh is started either.
                Pair pair = (Pair) obj;
                if (pair != null) {
                    ResponseStatus responseStatus = (ResponseStatus) pair.getFirst();
                    int i2 = responseStatus.ordinal();
                    Feed feed = (Feed) this.fragment;
                    // Ordinal 0 is assumed to be loading, 1 success, and anything else a failure;
                    // the mapping depends on the order of the ResponseStatus constants.
                    switch (i2) {
                        case 0:
                            Collection currentPosts = (Collection) feed.getHomeViewModel().posts.getValue();
                            // The refresh spinner shows only on an empty list, so already shown
                            // posts are not covered by it.
                            if (currentPosts == null || currentPosts.isEmpty()) {
                                ListFragmentBinding listFragmentBinding = feed.binding;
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
                return unit;
            default:
                StationData stationData2 = (StationData) obj;
                // A null station is ignored, so no navigation happens.
                if (stationData2 != null) {
                    StationAccess stationAccess = (StationAccess) this.fragment;
                    String slug4 = stationData2.getSlug();
                    StationType category = stationData2.getCategory();
                    boolean isOwner = stationData2.isOwner();
                    // Slug and category must be non-null; the check throws before navigation
                    // starts.
                    Intrinsics.checkNotNullParameter(slug4, "stationId");
                    Intrinsics.checkNotNullParameter(category, "category");
                    ActionStationAccessFragmentToStationPostFragment actionStationAccessFragmentToStationPostFragment = new ActionStationAccessFragmentToStationPostFragment(slug4, category, isOwner);
                    com.gardenor.app.utils.AppUtils.navigateWithAction(K0.c_2.b(stationAccess), actionStationAccessFragmentToStationPostFragment);
                }
                return unit;
        }
    }
}
