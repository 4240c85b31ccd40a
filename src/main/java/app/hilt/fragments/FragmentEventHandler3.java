/*
 * Kotlin callback that dispatches on a kind code. Kind 1 handles a post's content action for a
 * UserPosts fragment. Kind 2 reloads live record settings for a LiveRecordSettingsFragment. Every
 * other kind returns at once. The post branch follows the same ordinal table as
 * FragmentActionHandler2's post branch, except that here only ordinal 5 opens a playlist with
 * auto-buy. Every path returns the same Unit instance.
 */
package app.hilt.fragments;

import androidx.fragment.app.Fragment;

import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.ChannelModelType;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostContentAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.ProfileDetails;

public final class FragmentEventHandler3 implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public FragmentEventHandler3(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fetched once so that every early return and the final return hand back the same value.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 1 (UserPosts) and 2 (LiveRecordSettingsFragment); kind 0 (Liked), 3 (Feed) and the default (StationAccess)
            // wait in FragmentEventHandler3.2.java.
            case 1:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post, "post");
                PostContentResponse postContent = post.getContent();
                PostContentAction contentAction = postContent.getContentAction();
                int i = contentAction.ordinal();
                UserPosts userPosts = (UserPosts) this.fragment;
                // Content action ordinals map as follows: 8 subscribes, 1 likes, 3 RSVPs, 4 opens
                // a live room, 7 plays the playlist and 5 opens it with auto-buy. Any other
                // ordinal, including 6, does nothing.
                switch (i) {
                    case 8:
                        HomeViewModel homeViewModel = userPosts.getHomeViewModel();
                        String slug = postContent.getSlug();
                        boolean isPlaylistType = postContent.isPlaylistType();
                        homeViewModel.subscribe(slug, isPlaylistType, true);
                        break;
                    case 1:
                        userPosts.getHomeViewModel().likeContent(postContent.getSlug());
                        break;
                    case 3:
                        userPosts.getHomeViewModel().rsvpContent(postContent.getSlug());
                        break;
                    case 4:
                        Channel channel = post.getChannel();
                        String slug2 = channel.getSlug();
                        // A channel without a slug cannot be joined, so the callback stops before
                        // the live type is chosen or the content is marked.
                        if (slug2 == null) {
                            return unit;
                        }
                        ChannelModelType model = channel.getModel();
                        LiveType liveType;
                        // PLAYLIST channels get the USER_STATION live type, the same as user
                        // stations; every other model becomes GENERAL_STATION.
                        switch (model) {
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
                        String slug3 = postContent.getSlug();
                        userPosts.startLiveRoom(channel.getName(), slug2, liveType, true, slug3);
                        userPosts.getHomeViewModel().markContentReacted(slug3);
                        break;
                    case 7:
                        com.gardenor.app.ui.home.HomeActivity homeActivity = userPosts.getHomeActivity();
                        if (homeActivity != null) {
                            homeActivity.playPlaylist(postContent.getSlug());
                            break;
                        }
                        break;
                    // Ordinal 6 is not listed here, so unlike in FragmentActionHandler2 it falls
                    // through with no action.
                    case 5:
                        com.gardenor.app.ui.home.HomeActivity homeActivity2 = userPosts.getHomeActivity();
                        if (homeActivity2 != null) {
                            homeActivity2.openPlaylistWithAutoBuy(postContent.getSlug());
                            break;
                        }
                        break;
                }
                return unit;
            case 2:
                ((Integer) obj).intValue();
                // The Integer argument is only unboxed, which throws NullPointerException when it
                // is null; the reload below depends only on the stored profile.
                com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingsFragment liveRecordSettingsFragment = (com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingsFragment) this.fragment;
                ProfileDetails profileDetails2 = liveRecordSettingsFragment.getHomeViewModel().getUserRepository().getPreferences().getProfile();
                // With no stored profile, or with a profile whose user has no username, there is
                // nothing to request and the reload is skipped.
                if (profileDetails2 == null) {
                    return unit;
                }
                String username = profileDetails2.getUser().getUsername();
                if (username == null) {
                    return unit;
                }
                // Requests settings for the username from the stored preferences profile, passing
                // false and then true as flags.
                liveRecordSettingsFragment.getHomeViewModel().loadLiveRecordSettings(username, false, true);
                return unit;
            default:
                return unit;
        }
    }
}
