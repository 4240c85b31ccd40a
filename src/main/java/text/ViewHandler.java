/*
 * Kotlin one-argument callback whose kind picks the action and whose target is the fragment it
 * acts on. Kind 2 opens a playlist destination from a Library, and kind 3 updates a station for a
 * username from StationRequests and shows a toast. Any other kind handles a DisplayPost in
 * TagPosts according to its PostAction: toggling or starting playback, navigating to a station or
 * playlist, or joining a live room. Every completed branch returns Unit.
 */
package text;


import kotlin.jvm.internal.Intrinsics;
import app.hilt.fragments.PostToPlaylistAction;
import app.hilt.fragments.TagPostsToStationAction;
import directions.PlaylistDestination;

import android.os.Bundle;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.Playlist;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.profile.posts.TagPostsArgs;
import com.gardenor.app.ui.home.station.requests.StationRequests;
import com.gardenor.app.ui.home.station.requests.StationRequestsArgs;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.AppUtils;

import kotlin.jvm.functions.Function1;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.Unit;

public final class ViewHandler implements Function1 {
    /**
     * Branch selector for invoke: only 2 and 3 have their own cases, and every other value runs
     * the DisplayPost branch.
     */
    public final int kind;
    /**
     * Receiver fragment whose runtime type must match kind (Library for 2, StationRequests for 3,
     * TagPosts otherwise), or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public ViewHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2:
                Playlist playlist = (Playlist) obj;
                Intrinsics.checkNotNullParameter(playlist, "it");
                AppUtils.navigateFromFragment((Library) this.target, new PlaylistDestination(playlist.getSlug()));
                return Unit.INSTANCE;
            case 3:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "username");
                StationRequests stationRequests = (StationRequests) this.target;
                // Turns the user's request down (HomeViewModel.updateStation), then shows a short toast.
                StationRequestsArgs slugArgs = StationRequestsArgs.fromBundle(stationRequests.requireArguments());
                // The station slug and the isUserStation flag both come from the fragment's
                // argument bundle and go to updateStation along with the username.
                StationRequestsArgs stationArgs = StationRequestsArgs.fromBundle(stationRequests.requireArguments());
                stationRequests.getHomeViewModel().updateStation(slugArgs.getStationSlug(), str3, stationArgs.isUserStation());
                // The toast text is a string resource looked up by its numeric id.
                String string = stationRequests.getString(2132017971);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showShortFragmentToast(stationRequests, string);
                return Unit.INSTANCE;
            default: // case 1
                DisplayPost displayPost = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(displayPost, "post");
                PostContentResponse postContentResponse = displayPost.getContent();
                PostAction action = postContentResponse.getAction();
                TagPosts tagPosts = (TagPosts) this.target;
                // Dispatches by PostAction ordinal: 0 and 2 do nothing, 1 handles playback, 4
                // navigates and 3 joins a live room, while any other ordinal throws
                // NoWhenBranchMatchedException.
                switch (action.ordinal()) {
                    case 0:
                    case 2:
                        break;
                    case 1:
                        Pair pendingPair = tagPosts.getHomeViewModel().currentSource();
                        UUID uuid = displayPost.getPid();
                        // The post counts as already loaded when the current source's second
                        // element equals its pid string. A null source or a different id starts
                        // fresh playback, and otherwise play or pause is toggled.
                        if (pendingPair == null || !Intrinsics.areEqual(pendingPair.getSecond(), uuid.toString())) {
                            Bundle arguments = tagPosts.requireArguments();
                            // Bundle values are read with the args class's loader, and a missing
                            // "tag", a null "tag" or a missing "tagId" throws
                            // IllegalArgumentException.
                            arguments.setClassLoader(TagPostsArgs.class.getClassLoader());
                            if (!arguments.containsKey("tag")) {
                                throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
                            }
                            if (arguments.getString("tag") == null) {
                                throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
                            }
                            if (!arguments.containsKey("tagId")) {
                                throw new IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue");
                            }
                            int intValue = arguments.getInt("tagId");
                            String uuid2 = uuid.toString();
                            Intrinsics.checkNotNullExpressionValue(uuid2, "toString(...)");
                            // The prefix depends on the related-playback setting, "/related" when
                            // enabled and "/tag/" otherwise, and MediaId combines it with the pid
                            // to build the media path.
                            String prefix = tagPosts.getHomeViewModel().isRelatedPlaybackEnabled() ? "/related" : "/tag/";
                            MediaId mediaId = new MediaId(prefix, uuid2, null);
                            MediaViewModel mediaViewModel = tagPosts.getMediaViewModel();
                            String path = mediaId.buildPath();
                            Bundle extras = new Bundle();
                            // The tag id read from "tagId" reaches playback as the "tag_id" extra.
                            extras.putInt("tag_id", intValue);
                            mediaViewModel.playFromMediaId(path, extras);
                            break;
                        } else {
                            // Comparing with Boolean.TRUE makes a null playing value count as not
                            // playing, so play is called.
                            if (Intrinsics.areEqual(tagPosts.getMediaViewModel().playing.getValue(), Boolean.TRUE)) {
                                tagPosts.getMediaViewModel().pause();
                                break;
                            } else {
                                tagPosts.getMediaViewModel().play();
                                break;
                            }
                        }
                    case 4:
                        PostContentType contentType = postContentResponse.getContentType();
                        // Station, playlist, channel, artist and genre posts open the station
                        // screen with the post's station type, and store playlists open a playlist
                        // screen by slug. Any other content type does nothing.
                        switch (contentType) {
                            case STATION:
                            case PLAYLIST:
                            case CHANNEL:
                            case ARTIST:
                            case GENRE:
                                StationType stationType = displayPost.getStationType();
                                AppUtils.navigateFromFragment(tagPosts, new TagPostsToStationAction(postContentResponse.getSlug(), stationType));
                                return Unit.INSTANCE;
                            case STORE_PLAYLIST:
                                AppUtils.navigateFromFragment(tagPosts, new PostToPlaylistAction(postContentResponse.getSlug()));
                                return Unit.INSTANCE;
                            default:
                                return Unit.INSTANCE;
                        }
                    case 3:
                        // Live type: a live user gives USER, otherwise a playlist-type post gives
                        // USER_STATION, and anything else gives GENERAL_STATION.
                        tagPosts.joinLiveRoom(postContentResponse.getSlug(), postContentResponse.isLiveUser() ? LiveType.USER : postContentResponse.isPlaylistType() ? LiveType.USER_STATION : LiveType.GENERAL_STATION, null);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
