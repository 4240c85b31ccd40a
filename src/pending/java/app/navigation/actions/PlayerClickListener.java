package app.navigation.actions;

import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import app.carousel.ui.CarouselAdapter2;
import app.comments.CommentsAdapter;
import app.databinding.ProfileBindingBase;
import app.dto.Carousel;
import app.host.FragmentHost;
import app.navigation.fragment.FragmentHelper;

import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.CommentType;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.feed.actions.FeedActionLive;
import com.gardenor.app.ui.home.feed.actions.FeedBeldeTra;
import com.gardenor.app.ui.home.live.schedule.LiveSchedule;
import com.gardenor.app.ui.home.player.Player;
import com.gardenor.app.ui.home.player.media.MediaSessionConnection;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click listener for several screens; kind sets the target type and the action.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PlayerClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Profile profile = (Profile) this.target;
                ProfileBindingBase profileBindingBase = profile.binding;
                String str = null;
                if (profileBindingBase != null) {
                    UserDetails userDetails = profileBindingBase.userDetails;
                    if (userDetails != null) {
                        str = userDetails.getShareUrl();
                    }
                    // Sharing needs a non-blank URL and a host; if either is missing the click
                    // does nothing.
                    if (str != null && !StringsKt.isBlank(str)) {
                        FragmentHost s = profile.s();
                        if (s != null) {
                            AppUtils.shareContent(s, str);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Only an unset binding throws; missing details just skip the share.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                CarouselAdapter2.ViewMoreViewHolder viewMoreViewHolder = (CarouselAdapter2.ViewMoreViewHolder) this.target;
                Carousel carousel = viewMoreViewHolder.binding.carousel;
                if (carousel != null) {
                    viewMoreViewHolder.onViewMoreClicked.invoke(carousel);
                    return;
                }
                return;
            case 2:
                CommentsAdapter.ReplyViewHolder replyViewHolder = (CommentsAdapter.ReplyViewHolder) this.target;
                Comment comment = replyViewHolder.binding.comment;
                Intrinsics.checkNotNull(comment);
                replyViewHolder.actionListener.onCommentAction(replyViewHolder.getPositionOrNull(), CommentType.REPLY, comment, ActionType.MENU_BUTTON);
                return;
            case 3:
                FeedBeldeTra feedBeldeTra = FeedBeldeTra.PUBLIC;
                FeedActionLive feedActionLive = (FeedActionLive) this.target;
                // The mode is set before refreshActions so the refresh shows the public state.
                feedActionLive.liveAction = feedBeldeTra;
                feedActionLive.refreshActions();
                return;
            case 4:
                FragmentHelper.findNavController((LiveSchedule) this.target).navigateUp();
                return;
            default:
                MediaSessionConnection mediaSessionConnection = ((Player) this.target).getPlayerViewModel().mediaSessionConnection;
                // Skips to the previous item, then looks at the latest state to decide whether to
                // resume.
                mediaSessionConnection.getTransportControls().a.skipToPrevious();
                // With no playback state yet, nothing is resumed.
                PlaybackStateCompat state = mediaSessionConnection.playbackState.d();
                if (state != null) {
                    long actions = state.e;
                    // Resume playback when playing is allowed from the current state
                    if ((4 & actions) != 0 || !((512 & actions) == 0 || state.a != 2)) {
                        mediaSessionConnection.getTransportControls().a.play();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
