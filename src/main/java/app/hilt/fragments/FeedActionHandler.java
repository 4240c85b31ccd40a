/*
 * Post and user callbacks for home fragments, one body per variant fixed at construction, each
 * casting the stored fragment to the screen it serves. Variant 1 follows a search-result user or
 * first asks through a bottom sheet, 2 shares a station post, and 4 handles a profile post's row
 * action. Every other variant handles a feed post: it toggles or starts playback through the media
 * view model, joins a live room, or navigates to a station or store playlist. Playback paths are
 * built with MediaId, and the related path wins whenever related playback is enabled.
 */
package app.hilt.fragments;


import com.gardenor.app.ui.home.station.Station;
import android.os.Bundle;
import app.navigation2.UserFollowCallback;
import app.ui.heading.HeadingBottomSheet;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.search.SearchResult;
import androidx.fragment.app.FragmentActivity;
import app.feed.nav.ActionFeedToStation;
import app.feed.adapter.PostFeedAdapter;
import app.feed.nav.ActionFeedToPlaylist;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import app.navigation.actions.ActionProfileToPlaylist;
import app.navigation.actions.ActionProfileToStation;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.util.UUID;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


public final class FeedActionHandler implements Function1 {
    // Selects which callback body invoke() runs
    public final int variant;
    /**
     * Held as the common base type and cast per branch to SearchResult, Station, UserPosts or
     * Feed; pairing a variant with the wrong fragment fails with ClassCastException inside invoke.
     */
    public final BaseHomeFragment fragment;

    public FeedActionHandler(BaseHomeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseHomeFragment baseHomeFragment = this.fragment;
        switch (this.variant) {
            case 1:
                User user = (User) obj;
                Intrinsics.checkNotNullParameter(user, "user");
                // The user's own entry does nothing. Worked cases: following true, whatever the
                // follower flag, shows the confirmation sheet; follower only, or neither flag,
                // follows at once through both the home and search view models, and the search
                // call also passes true.
                if (!user.isMe()) {
                    if (user.isFollowing() || user.isFollower()) {
                        if (user.isFollowing() || !user.isFollower()) {
                            SearchResult searchResult = (SearchResult) baseHomeFragment;
                            UserFollowCallback callback = new UserFollowCallback(searchResult, user);
                            HeadingBottomSheet dialog = new HeadingBottomSheet();
                            Bundle bundle = new Bundle();
                            // The sheet's heading goes in as an int under the 'heading_one'
                            // argument key, set before show so the dialog has its arguments when
                            // it is created.
                            bundle.putInt("heading_one", 2132018126);
                            dialog.setArguments(bundle);
                            // The close callback carries the SearchResult and the user, so
                            // whatever runs after the sheet closes acts on this same user.
                            dialog.setOnCloseCallback(callback);
                            dialog.show(searchResult.getChildFragmentManager(), null);
                        } else {
                            ((SearchResult) baseHomeFragment).getHomeViewModel().followUser(user.getUsername());
                            ((SearchResult) baseHomeFragment).getSearchViewModel().followUser(user.getUsername(), true);
                        }
                    } else {
                        ((SearchResult) baseHomeFragment).getHomeViewModel().followUser(user.getUsername());
                        ((SearchResult) baseHomeFragment).getSearchViewModel().followUser(user.getUsername(), true);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post, "post");
                // getActivity is null once the fragment is detached, in which case the share is
                // skipped rather than crashing.
                FragmentActivity host = ((Station) baseHomeFragment).getActivity();
                if (host != null) {
                    AppUtils.shareContent(host, post.getShareUrl());
                }
                return Unit.INSTANCE;
            case 4: {
                // UserPosts' row action (a profile's posts), as the feed's below: a post plays from the user's posts
                // (/users/; the one that plays already stops or plays again), a live joins, a station or store playlist opens.
                DisplayPost userPost = (DisplayPost) obj;
                PostContentResponse content = userPost.getContent();
                UserPosts userPosts = (UserPosts) baseHomeFragment;
                MediaViewModel media = userPosts.getMediaViewModel();
                if (content.getAction() == PostAction.PLAY) {
                    String pid = userPost.getPid().toString();
                    String playing = media.currentMediaId.getValue();
                    // The current media id string is parsed back to its pid; a match means this
                    // post is already loaded, so the tap toggles instead of restarting, while a
                    // null current id always starts fresh.
                    if (playing != null && pid.equals(MediaId.MediaIdParser.INSTANCE.fromMediaId(playing).getPid())) {
                        // Only an explicit TRUE counts as playing; a null or false value resumes.
                        if (Intrinsics.areEqual(media.playing.getValue(), Boolean.TRUE)) media.stopPlayback(); else media.resumePlayback();
                    } else {
                        // The profile's username from the fragment arguments becomes the third
                        // part of the /users/ path; the /related path passes null instead.
                        String username = userPosts.requireArguments().getString("user_username");
                        media.playFromMediaId((userPosts.getHomeViewModel().isRelatedPlaybackEnabled() ? new MediaId("/related", pid, null) : new MediaId("/users/", pid, username)).buildPath(), null);
                    }
                } else if (content.getAction() == PostAction.JOIN) {
                    // Live type precedence: a live user wins, then a playlist type gives
                    // USER_STATION, otherwise GENERAL_STATION; the third argument is null.
                    userPosts.joinLiveRoom(content.getSlug(), content.isLiveUser() ? LiveType.USER : content.isPlaylistType() ? LiveType.USER_STATION : LiveType.GENERAL_STATION, null);
                } else if (content.getAction() == PostAction.VIEW) {
                    // Content types outside the six listed fall to default and do nothing.
                    switch (content.getContentType()) {
                        case CHANNEL: case ARTIST: case GENRE: case STATION: case PLAYLIST:
                            AppUtils.navigateFromFragment(userPosts, new ActionProfileToStation(content.getSlug(), userPost.getStationType(), false, false, false));
                            break;
                        case STORE_PLAYLIST:
                            AppUtils.navigateFromFragment(userPosts, new ActionProfileToPlaylist(content.getSlug(), false, false));
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // Variants 0, 3 and any value not matched above land here with a feed post.
                DisplayPost feedPost = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(feedPost, "post");
                PostContentResponse postContent = feedPost.getContent();
                PostAction action = postContent.getAction();
                // Dispatch is by the action enum's ordinal: 4 navigates, 1 plays, 3 joins, and
                // every other ordinal returns Unit with no effect, so reordering PostAction
                // changes what this branch does.
                int ordinal = action.ordinal();
                Feed feed = (Feed) baseHomeFragment;
                if (ordinal == 4) {
                    PostContentType contentType = postContent.getContentType();
                    switch (contentType) {
                        case CHANNEL:
                        case ARTIST:
                        case GENRE:
                        case STATION:
                        case PLAYLIST: {
                            StationType category = feedPost.getStationType();
                            // Station-like types open the station screen with the content slug and
                            // the post's station type; the trailing false is passed unchanged.
                            AppUtils.navigateFromFragment(feed, new ActionFeedToStation(postContent.getSlug(), category, false));
                            break;
                        }
                        case STORE_PLAYLIST: {
                            String slug = postContent.getSlug();
                            // A null slug throws here, before any navigation starts.
                            Intrinsics.checkNotNullParameter(slug, "playlistSlug");
                            AppUtils.navigateFromFragment(feed, new ActionFeedToPlaylist(slug));
                            break;
                        }
                        default:
                            break;
                    }
                } else if (ordinal == 1) {
                    // currentSource gives a pair whose second value is compared with the post id
                    // string; a null pair means nothing is loaded, so playback starts.
                    Pair currentPlaying = feed.getHomeViewModel().currentSource();
                    UUID postId = feedPost.getPid();
                    if (currentPlaying != null && Intrinsics.areEqual(currentPlaying.getSecond(), postId.toString())) {
                        if (Intrinsics.areEqual(feed.getMediaViewModel().playing.getValue(), Boolean.TRUE)) {
                            feed.getMediaViewModel().stopPlayback();
                        } else {
                            feed.getMediaViewModel().resumePlayback();
                        }
                    } else {
                        String postIdStr = postId.toString();
                        // Example: with related playback enabled, post id p plays through
                        // MediaId("/related", p, null), otherwise through "/feed/"; either way the
                        // built path goes to playFromMediaId.
                        String basePath = feed.getHomeViewModel().isRelatedPlaybackEnabled() ? "/related" : "/feed/";
                        MediaId mediaId = new MediaId(basePath, postIdStr, null);
                        feed.getMediaViewModel().playFromMediaId(mediaId.buildPath(), null);
                    }
                } else if (ordinal == 3) {
                    LiveType liveType = postContent.isLiveUser() ? LiveType.USER : postContent.isPlaylistType() ? LiveType.USER_STATION : LiveType.GENERAL_STATION;
                    feed.joinLiveRoom(postContent.getSlug(), liveType, null);
                }
                return Unit.INSTANCE;
        }
    }
}
