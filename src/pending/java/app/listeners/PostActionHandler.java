package app.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.navigation.actions.ProfileToPostActionsDirections;

import app.dto.ProfileDetails;

import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.ChannelModelType;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.ui.home.profile.edit.Edit;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.util.ArrayList;
import java.util.List;

import com.gardenor.app.utils.AppUtils;

/**
 * One handler shared by four screens; kind decides which fragment subclass the fragment is cast
 * to, and a mismatch throws ClassCastException.
 */
public final class PostActionHandler implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;

    public PostActionHandler(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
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
                Intrinsics.checkNotNullParameter(post, "it");
                UserPosts userPosts = (UserPosts) fragment;
                ProfileDetails profile = userPosts.getHomeViewModel().userRepository.localSource.getCurrentUser();
                // Editing a post requires a signed-in user; a missing current profile fails here.
                Intrinsics.checkNotNull(profile);
                UserDetails details = profile.toUserDetails();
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
                            if (Intrinsics.areEqual(post3.id, post2.id)) {
                                // Only the like state, label and count are copied from the update;
                                // the mask keeps every other field of the listed post.
                                post3 = DisplayPost.copyWith(post3, post2.liked, 0, null, null, false, post2.likeLabel, post2.likeCount, false, false, 268238839);
                            }
                            arrayList.add(post3);
                        }
                    }
                    liveData.k(arrayList);
                    // Clearing the update after applying it stops the same change from being
                    // applied twice.
                    searchResult.getPostUpdates().j(null);
                }
                return Unit.INSTANCE;
            default:
                DisplayPost post4 = (DisplayPost) object;
                Intrinsics.checkNotNullParameter(post4, "post");
                PostContentResponse postContentResponse2 = post4.content;
                // Cases are ordinals of the post's content action
                switch (postContentResponse2.getAction().ordinal()) {
                    // Ordinals not listed here, such as 0, 2 and 6, fall through and do nothing.
                    case 1:
                        HomeViewModel.openContent(((Station) fragment).getHomeViewModel(), postContentResponse2.getPostId());
                        break;
                    case 3:
                        ((Station) fragment).getHomeViewModel().openContentDetails(postContentResponse2.getPostId());
                        break;
                    case 4:
                        Channel requestChannel = post4.channel;
                        String channelId = requestChannel.getChannelId();
                        // Without a channel id there is nothing to play, so the click is ignored.
                        if (channelId != null) {
                            ChannelModelType channelModelType = requestChannel.getType();
                            LiveType liveType;
                            // Playlists play as user stations; any other channel type is treated
                            // as a general station.
                            switch (channelModelType) {
                                case USER_STATION:
                                    liveType = LiveType.USER_STATION;
                                    break;
                                case PLAYLIST:
                                    liveType = LiveType.USER_STATION;
                                    break;
                                default:
                                    liveType = LiveType.GENERAL_STATION;
                                    break;
                            }
                            String postId = postContentResponse2.getPostId();
                            Station station = (Station) fragment;
                            station.playChannel(requestChannel.getName(), channelId, liveType, true, postId);
                            // The post id is recorded in the view model and in the fragment so
                            // both agree on which post is playing.
                            station.getHomeViewModel().setCurrentPostId(postId);
                            station.getCurrentPostId().k(post4.id.toString());
                            break;
                        }
                        break;
                    case 5:
                        HomeActivity homeActivity = ((Station) fragment).getHomeActivity();
                        // The fragment may be detached from its activity, in which case the click
                        // is dropped.
                        if (homeActivity != null) {
                            HomeActivity.openLikes(homeActivity, postContentResponse2.getPostId());
                            break;
                        }
                        break;
                    case 7:
                        HomeActivity homeActivity2 = ((Station) fragment).getHomeActivity();
                        if (homeActivity2 != null) {
                            homeActivity2.openComments(postContentResponse2.getPostId());
                            break;
                        }
                        break;
                    case 8:
                        ((Station) fragment).getHomeViewModel().toggleContent(postContentResponse2.getPostId(), postContentResponse2.isEnabled());
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
