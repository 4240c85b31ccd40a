/*
 * Kotlin one-argument callback with two behaviors chosen by kind. Kind 0 receives a DisplayPost
 * tapped in a TagPosts feed and acts on the post's content action: subscribing, liking, RSVPing,
 * opening a live room, playing a playlist, or opening it for purchase, each through the screen's
 * HomeViewModel or HomeActivity. Any other kind receives a LiveResponse for a Live screen and sets
 * up its header follow button, meaning its click handler, label and visibility. The target object
 * must match the kind, or the cast throws.
 */
package app.hilt.fragments;

import android.view.View;
import app.databinding.LiveBaseBinding;
import home.ClickActionListener;

import android.widget.TextView;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.ChannelModelType;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostContentAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

public final class PostActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public PostActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DisplayPost displayPost = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(displayPost, "post");
                PostContentResponse postContentResponse = displayPost.getContent();
                // The cases below match ordinal numbers, not constant names, so reordering or
                // inserting PostContentAction constants changes which action runs. Ordinals 0, 2
                // and 6, and any value not listed, do nothing.
                PostContentAction contentAction = postContentResponse.getContentAction();
                TagPosts tagPosts = (TagPosts) this.target;
                // Branches on the declaration position of the content action
                switch (contentAction.ordinal()) {
                    case 8:
                        // Subscribe receives the content slug, whether the content is a playlist,
                        // and a constant true flag.
                        tagPosts.getHomeViewModel().subscribe(postContentResponse.getSlug(), postContentResponse.isPlaylistType(), true);
                        break;
                    case 1:
                        tagPosts.getHomeViewModel().likeContent(postContentResponse.getSlug());
                        break;
                    case 3:
                        tagPosts.getHomeViewModel().rsvpContent(postContentResponse.getSlug());
                        break;
                    case 4:
                        // The live-room path needs the channel's own slug, and without one the tap
                        // is dropped before anything is marked reacted.
                        Channel channel = displayPost.getChannel();
                        String slug = channel.getSlug();
                        if (slug == null) {
                            return Unit.INSTANCE;
                        }
                        LiveType liveType;
                        // Playlist and user-station channels both open as a USER_STATION room, and
                        // every other channel model opens as GENERAL_STATION.
                        switch (channel.getModel()) {
                            case PLAYLIST:
                            case USER_STATION:
                                liveType = LiveType.USER_STATION;
                                break;
                            default:
                                liveType = LiveType.GENERAL_STATION;
                                break;
                        }
                        String slug2 = postContentResponse.getSlug();
                        // The room is opened with the channel's name and slug. The post's content
                        // slug is passed too, and it is marked reacted only after the start call
                        // returns.
                        tagPosts.startLiveRoom(channel.getName(), slug, liveType, true, slug2);
                        tagPosts.getHomeViewModel().markContentReacted(slug2);
                        break;
                    case 7:
                        HomeActivity homeActivity = tagPosts.getHomeActivity();
                        // With no HomeActivity the play request is skipped without error; the same
                        // holds for the purchase path below.
                        if (homeActivity != null) {
                            homeActivity.playPlaylist(postContentResponse.getSlug());
                            break;
                        }
                        break;
                    case 5:
                        HomeActivity homeActivity2 = tagPosts.getHomeActivity();
                        if (homeActivity2 != null) {
                            homeActivity2.openPlaylistWithAutoBuy(postContentResponse.getSlug());
                            break;
                        }
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            default:
                LiveResponse liveResponse2 = (LiveResponse) obj;
                // A null response leaves the follow button as it was.
                if (liveResponse2 != null) {
                    Live live = (Live) this.target;
                    LiveBaseBinding liveBaseBinding = live.binding;
                    if (liveBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = liveBaseBinding.header.followButton;
                    // Each new response installs a fresh ClickActionListener built from the
                    // screen, kind 0 and that response, replacing the previous handler.
                    textView.setOnClickListener(new ClickActionListener(live, 0, liveResponse2));
                    // USER lives get the follow-host label, and every other live type gets the
                    // plain follow label.
                    textView.setText(AppUtils.getStringFromView(textView, liveResponse2.getLiveType() == LiveType.USER ? R.string.follow_host : R.string.follow));
                    // GONE rather than INVISIBLE, so a followed host's button takes no layout
                    // space.
                    textView.setVisibility(liveResponse2.isFollowing() ? View.GONE : View.VISIBLE);
                }
                return Unit.INSTANCE;
        }
    }
}
