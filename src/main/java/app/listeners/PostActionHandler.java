/*
 * Runs a post's content action for the Station fragment. The ordinal of the content action picks
 * between liking, RSVPing, starting a live room, opening a playlist for purchase, playing a
 * playlist and subscribing, each keyed by the content slug. Every kind takes the default branch,
 * so kind does not change the behaviour. Returning Unit fits a Kotlin one-argument callback.
 */
package app.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.ChannelModelType;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.base.BaseHomeFragment;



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
            default:
                // The argument must be a non-null DisplayPost, or the cast or the parameter check
                // throws.
                DisplayPost post4 = (DisplayPost) object;
                Intrinsics.checkNotNullParameter(post4, "post");
                PostContentResponse postContentResponse2 = post4.getContent();
                // Cases are ordinals of the post's content action
                switch (postContentResponse2.getContentAction().ordinal()) {
                    // Ordinals 0, 2 and 6, and any above 8, match no case, and the post is
                    // ignored.
                    case 1:
                        ((Station) fragment).getHomeViewModel().likeContent(postContentResponse2.getSlug());
                        break;
                    case 3:
                        ((Station) fragment).getHomeViewModel().rsvpContent(postContentResponse2.getSlug());
                        break;
                    // Starting a live room needs the channel slug; a null slug skips the whole
                    // action.
                    case 4:
                        Channel requestChannel = post4.getChannel();
                        String channelId = requestChannel.getSlug();
                        if (channelId != null) {
                            ChannelModelType channelModelType = requestChannel.getModel();
                            LiveType liveType;
                            // User stations and playlists open as USER_STATION rooms; every other
                            // channel model opens as GENERAL_STATION.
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
                            String postId = postContentResponse2.getSlug();
                            Station station = (Station) fragment;
                            // The content slug serves as the post id for the room and is also the
                            // key for marking the content reacted just below.
                            station.startLiveRoom(requestChannel.getName(), channelId, liveType, true, postId);
                            // The content is marked started in the view model and the post is the
                            // player's current item, as in the feed.
                            station.getHomeViewModel().markContentReacted(postId);
                            // The current media id is the post's pid as a string, not the content
                            // slug; a null pid makes toString throw here.
                            station.getMediaViewModel().currentMediaId.setValue(post4.getPid().toString());
                            break;
                        }
                        break;
                    case 5:
                        // With no home activity the action is dropped silently.
                        HomeActivity homeActivity = ((Station) fragment).getHomeActivity();
                        if (homeActivity != null) {
                            homeActivity.openPlaylistWithAutoBuy(postContentResponse2.getSlug());
                            break;
                        }
                        break;
                    case 7:
                        HomeActivity homeActivity2 = ((Station) fragment).getHomeActivity();
                        if (homeActivity2 != null) {
                            homeActivity2.playPlaylist(postContentResponse2.getSlug());
                            break;
                        }
                        break;
                    case 8:
                        ((Station) fragment).getHomeViewModel().subscribe(postContentResponse2.getSlug(), postContentResponse2.isPlaylistType(), true);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
