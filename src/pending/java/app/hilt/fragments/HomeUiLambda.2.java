// Piece of HomeUiLambda.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 1, 3, default of HomeUiLambda, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of HomeUiLambda with its
// screen, together with the imports it uses; then this file is deleted. Kind 2 (SearchResult) stands in
// HomeUiLambda.java as the switch's default; with these cases back it is "case 2:" again.

// imports
import app.navigation.actions.ProfileToCommentsContainerAction;
import app.navigation.actions2.ActionStationSelf;
import app.navigation.actions2.ActionStationToPlaylist;
import app.navigation.fragment.FragmentHelper;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.station.StationArgs;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.AppUtils;
import java.util.UUID;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import state.ListState;

            case 0:
                ListState state = (ListState) obj;
                Liked liked = (Liked) this.fragment;
                // The state is stored before the section name is set, so anything reacting to
                // setSection sees the new list state.
                liked.getHomeViewModel().listState = state;
                liked.getHomeViewModel().setSection("liked");
                return Unit.INSTANCE;
            case 1:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post, "post");
                UUID postId = post.postId;
                AppUtils.navigateWithAction(FragmentHelper.navControllerOf((UserPosts) this.fragment), new ProfileToCommentsContainerAction(postId.toString()));
                return Unit.INSTANCE;
            case 3:
                DisplayPost stationPost = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(stationPost, "post");
                PostContentResponse postContent = stationPost.content;
                PostAction action = postContent.getAction();
                int ordinal = action.ordinal();
                Station station = (Station) this.fragment;
                // Ordinals follow PostAction's declaration order: 1 plays, 3 joins a live room, 4
                // opens content, 0 and 2 do nothing.
                if (ordinal == 1) {
                    Pair currentPlaying = station.getHomeViewModel().getCurrentPlaying();
                    UUID stationPostId = stationPost.postId;
                    // Tapping the post that is already current toggles playback instead of
                    // restarting it.
                    if (currentPlaying == null || !Intrinsics.areEqual(currentPlaying.b, stationPostId.toString())) {
                        String postIdStr = stationPostId.toString();
                        StationArgs args = StationArgs.StationArgsParser.fromBundle(station.e0());
                        String stationTypeArg = station.e0().getString("stationType");
                        // A missing or blank stationType argument falls back to the category from
                        // the parsed args; otherwise only "u" counts as a user station.
                        boolean isAlbumStation = (stationTypeArg == null || StringUtils.isBlank(stationTypeArg)) ? Station.isUserStation(StationArgs.StationArgsParser.fromBundle(station.e0()).category) : Intrinsics.areEqual(station.e0().getString("stationType"), "u");
                        // Related mode takes precedence over the station kind and plays from the
                        // "/related" path.
                        if (station.getHomeViewModel().isRelatedMode()) {
                            MediaId mediaId = new MediaId(4, "/related", postIdStr, null);
                            station.getMediaViewModel().play(mediaId.buildPath(), null);
                        } else {
                            String stationId = args.stationId;
                            if (isAlbumStation) {
                                MediaId userMediaId = new MediaId("/stations/user/", postIdStr, stationId);
                                station.getMediaViewModel().play(userMediaId.buildPath(), null);
                            } else {
                                MediaId generalMediaId = new MediaId("/stations/general/", postIdStr, stationId);
                                station.getMediaViewModel().play(generalMediaId.buildPath(), null);
                            }
                        }
                    } else if (Intrinsics.areEqual(station.getMediaViewModel().isLive.d(), Boolean.TRUE)) {
                        station.getMediaViewModel().stopPlayback();
                    } else {
                        station.getMediaViewModel().resumePlayback();
                    }
                } else if (ordinal == 0 || ordinal == 2) {
                    // these actions need no handling here
                } else if (ordinal == 3) {
                    LiveType liveType = postContent.isLiveUser() ? LiveType.USER : postContent.isPlaylistType() ? LiveType.USER_STATION : LiveType.GENERAL_STATION;
                    station.joinLiveRoom(postContent.getSlug(), liveType, null);
                } else if (ordinal == 4) {
                    PostContentType contentType = postContent.getContentType();
                    switch (contentType) {
                        case CHANNEL:
                        case ARTIST:
                        case GENRE:
                        case STATION:
                        case PLAYLIST: {
                            StationType category = stationPost.getStationType();
                            String idOrSlug = postContent.getSlug();
                            Intrinsics.checkNotNullParameter(idOrSlug, "stationId");
                            Intrinsics.checkNotNullParameter(category, "category");
                            AppUtils.navigateFromFragment(station, new ActionStationSelf(idOrSlug, category));
                            break;
                        }
                        case STORE_PLAYLIST: {
                            AppUtils.navigateFromFragment(station, new ActionStationToPlaylist(postContent.getSlug()));
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    // Ordinals beyond 4 throw, so adding a PostAction value requires handling it
                    // here.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                DisplayPost feedPost = (DisplayPost) obj;
                // A null post is ignored; otherwise the post is updated before the current
                // playback post is cleared.
                if (feedPost != null) {
                    Feed feed = (Feed) this.fragment;
                    feed.getHomeViewModel().updatePost(feedPost);
                    feed.getPlaybackViewModel().setCurrentPost(null);
                }
                return Unit.INSTANCE;
