/*
 * Reacts to taps and toggle results from several screens through one Function1, where branch,
 * fixed at construction, decides what owner is cast to and how the argument is used. Branch 2
 * stores the negated Boolean as the home view model's ask-before-queue setting. Branch 3 plays,
 * joins or opens a search result, and branch 4 opens a commenter's small profile from a station.
 * Any other value, including 0 and 1, takes the playlist path. Every path that completes returns
 * Unit, and a branch paired with the wrong owner type fails with ClassCastException.
 */
package app.data.dao;

import com.gardenor.app.ui.home.profile.posts.UserPosts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.Bundle;

import app.callbacks2.IntentActionRunner;
import app.navigation2.SearchToStationAction;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.LiveType;
import app.navigation2.ActionActualSearchToPlaylist;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.OrderStatus;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.player.media.MediaId;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import playlist.PlaylistActionsSheet;
import app.navigation.actions2.ActionStationToSmallProfile;
import androidx.navigation.fragment.NavHostFragment;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.station.Station;

/**
 * One callback class for several screens; branch decides how owner and the argument are cast: 0
 * DAO read, 1 Liked status, 2 UserPosts visibility, 3 SearchResult click, 4 Station comment click,
 * otherwise Playlist click. Kinds 0, 1 and 2 wait in AudioFilesAndUiLambda.2.java in src/pending.
 */
public final class AudioFilesAndUiLambda implements Function1 {
    public final int branch;
    /**
     * UserPosts for branch 2, SearchResult for 3, Station for 4 and Playlist for every other
     * value.
     */
    public final Object owner;

    public AudioFilesAndUiLambda(int i, Object obj) {
        this.branch = i;
        this.owner = obj;
    }

    /**
     * p0 is a Boolean for branch 2 and a DisplayPost elsewhere; a null post fails its not-null
     * check before any UI work.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.branch) {
            case 2:
                // The value is inverted before storing: true turns asking off and false turns it
                // on.
                boolean visible = ((Boolean) p0).booleanValue();
                // The add-to-queue dialog's answer: with its box checked, later adds no longer ask.
                ((UserPosts) this.owner).getHomeViewModel().setAskBeforeQueue(!visible);
                return Unit.INSTANCE;
            case 3:
                DisplayPost post = (DisplayPost) p0;
                Intrinsics.checkNotNullParameter(post, "post");
                // Cases key on PostAction declaration position, so reordering its constants
                // changes which action runs. Ordinals 0 and 2 do nothing, and any ordinal above 4
                // throws NoWhenBranchMatchedException.
                int componentCount = post.getContent().getAction().ordinal();
                switch (componentCount) {
                    case 0:
                    case 2:
                        break;
                    case 1:
                        String postId = post.getPid().toString();
                        Intrinsics.checkNotNullExpressionValue(postId, "toString(...)");
                        // For example, with related playback on, pid X plays as
                        // MediaId("/related", X, null); with it off the path is "/", and no
                        // context slug is given either way.
                        String extraPath = ((SearchResult) this.owner).getHomeViewModel().isRelatedPlaybackEnabled() ? "/related" : "/";
                        MediaId mediaId = new MediaId(extraPath, postId, null);
                        ((SearchResult) this.owner).getMediaViewModel().playFromMediaId(mediaId.buildPath(), null);
                        break;
                    // Live-user content joins as USER even if it is also a playlist type; only
                    // other content is checked for playlist type (USER_STATION), and
                    // GENERAL_STATION covers the rest.
                    case 3:
                        ((SearchResult) this.owner).joinLiveRoom(post.getContent().getSlug(),
                                post.getContent().isLiveUser() ? LiveType.USER : post.getContent().isPlaylistType() ? LiveType.USER_STATION : LiveType.GENERAL_STATION,
                                null);
                        break;
                    case 4:
                        PostContentType type = post.getContent().getContentType();
                        // PLAYLIST content opens the station screen with the post's own station
                        // type; only STORE_PLAYLIST opens the playlist screen, and other content
                        // types return without navigating.
                        switch (type) {
                            case CHANNEL:
                            case ARTIST:
                            case GENRE:
                            case STATION:
                            case PLAYLIST:
                                StationType stationType = post.getStationType();
                                AppUtils.navigateFromFragment((SearchResult) this.owner, new SearchToStationAction(post.getContent().getSlug(), stationType, false));
                                return Unit.INSTANCE;
                            case STORE_PLAYLIST:
                                String playlistSlug = post.getContent().getSlug();
                                Intrinsics.checkNotNullParameter(playlistSlug, "playlistSlug");
                                AppUtils.navigateFromFragment((SearchResult) this.owner, new ActionActualSearchToPlaylist(playlistSlug));
                                return Unit.INSTANCE;
                            default:
                                return Unit.INSTANCE;
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Reached after the play, live-join and no-op actions; the browse action returns
                // from inside its own switch.
                return Unit.INSTANCE;
            case 4:
                DisplayPost post2 = (DisplayPost) p0;
                Intrinsics.checkNotNullParameter(post2, "post");
                // Does nothing when the post has no comment or the comment has no commentator;
                // otherwise the commentator's details go to the small-profile destination through
                // the Station fragment's nav controller.
                Comment comment = post2.getComment();
                if (comment != null) {
                    User user = comment.getCommentator();
                    if (user != null) {
                        UserDetails userDetails = user.toUserDetails();
                        AppUtils.navigateWithAction(NavHostFragment.findNavController((Station) this.owner), new ActionStationToSmallProfile(userDetails));
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            default:
                DisplayPost post3 = (DisplayPost) p0;
                Intrinsics.checkNotNullParameter(post3, "post");
                // Remains null except when an unordered playlist starts a new item.
                Bundle mediaBundle = null;
                // A locked post is not played; the playlist's order state decides which sheet,
                // if any, is shown.
                if (post3.isLocked()) {
                    com.gardenor.app.domain.model.Playlist apiPlaylist = ((Playlist) this.owner).getPlaylist();
                    OrderStatus orderStatus = apiPlaylist.getOrderStatus();
                    // A locked post never plays. ORDER_PAID shows nothing, ORDER_PENDING opens a
                    // PlaylistActionsSheet holding this playlist, and ORDER_BUY asks the activity
                    // for its playlist sheet. Both sheets are skipped when no HomeActivity is
                    // attached, and an OrderStatus outside these three throws.
                    switch (orderStatus) {
                        case ORDER_PAID:
                            break;
                        case ORDER_PENDING:
                            HomeActivity actHost2 = ((Playlist) this.owner).getHomeActivity();
                            if (actHost2 != null) {
                                IntentActionRunner actionRunner = new IntentActionRunner(3, actHost2);
                                PlaylistActionsSheet sheet = new PlaylistActionsSheet();
                                sheet.setViewState(actionRunner);
                                sheet.playlist = apiPlaylist;
                                sheet.show(actHost2.getSupportFragmentManager(), null);
                            }
                            break;
                        case ORDER_BUY:
                            HomeActivity actHost = ((Playlist) this.owner).getHomeActivity();
                            if (actHost != null) {
                                actHost.showPlaylistSheet(apiPlaylist);
                            }
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else if (post3.getContent().getAction() == PostAction.PLAY) {
                    Pair currentPlaying = ((Playlist) this.owner).getViewModel().currentSource();
                    // Only a source whose first element is "playlist" counts, so the same post
                    // playing from another source starts fresh playback instead of toggling.
                    String currentMediaId = currentPlaying != null && "playlist".equals(currentPlaying.getFirst()) ? (String) currentPlaying.getSecond() : null;
                    UUID playlistPostId = post3.getPid();
                    if (currentMediaId != null && currentMediaId.equals(playlistPostId.toString())) {
                        // Tapping the loaded item toggles it: pause when playing holds TRUE, and
                        // play otherwise, including when playing holds null.
                        if (Intrinsics.areEqual(((Playlist) this.owner).getMediaViewModel().playing.getValue(), Boolean.TRUE)) {
                            ((Playlist) this.owner).getMediaViewModel().pause();
                        } else {
                            ((Playlist) this.owner).getMediaViewModel().play();
                        }
                    } else {
                        String newMediaId = playlistPostId.toString();
                        Intrinsics.checkNotNullExpressionValue(newMediaId, "toString(...)");
                        com.gardenor.app.domain.model.Playlist apiPlaylist2 = ((Playlist) this.owner).getPlaylist();
                        // Unordered playlists pass the whole playlist under the "playlist" key and
                        // ordered ones pass a null bundle; the slug travels in the media id in
                        // both cases.
                        if (!apiPlaylist2.getOrdered()) {
                            mediaBundle = new Bundle();
                            mediaBundle.putParcelable("playlist", apiPlaylist2);
                        }
                        String contextSlug = apiPlaylist2.getSlug();
                        MediaId mediaId2 = new MediaId("/playlist/", newMediaId, contextSlug);
                        String mediaPath = mediaId2.buildPath();
                        ((Playlist) this.owner).getMediaViewModel().playFromMediaId(mediaPath, mediaBundle);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
