/*
 * Routes taps from several lists and screens through one listener, where kind picks the branch and
 * fixes what target and payload must be. Kind 0 calls openFollowList with 1 and the payload
 * string. Kind 1 forwards a live attendee's id to the adapter's click callback, and kind 2 toggles
 * a like in the player. Any other kind hands a full post holder's post to the payload function.
 */
package app.navigation.actions;

import android.view.View;

import app.dto.PostResponse;
import app.feed.adapter.FullPostViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.ui.home.player.Player;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

import kotlin.jvm.functions.Function1;

import k2.AttendeeListAdapter;

import collectors.PostActionsViewModel;

import t2.ListState;

public final class ProfileMultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ProfileMultiClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((Profile) this.target).openFollowList(1, (String) this.payload);
                return;
            case 1:
                {
                    // The holder's bound attendee must be set; if it is null, this throws
                    // NullPointerException before the callback runs.
                    LiveAttendee attendee = ((AttendeeListAdapter.AttendeeViewHolder) this.target).binding.attendee;
                    Intrinsics.checkNotNull(attendee);
                    int id = attendee.getId();
                    ((AttendeeListAdapter) this.payload).onAttendeeClick.invoke(id);
                    return;
                }
            case 2:
                {
                    // toggle the like and publish the updated counts for the post
                    Player player = (Player) this.target;
                    MediaViewModel model = player.getMediaViewModel();
                    ListState state = (ListState) this.payload;
                    // For example, a state with isLiked false and likeCount 10 sends
                    // toggleLike(postId, true, true) and publishes a post marked liked with count
                    // 11; from isLiked true and 10, it sends false and publishes 9.
                    boolean liked = !state.isLiked;
                    String postId = state.postId;
                    model.toggleLike(postId, liked, true);
                    PostActionsViewModel postActions = (PostActionsViewModel) player.postActionsViewModel.getValue();
                    PostResponse empty = PostResponse.Defaults.empty();
                    boolean isLiked = state.isLiked;
                    long likeCount = state.likeCount;
                    // The published post is a copy of the empty default response that carries only
                    // the post id, the flipped flag and the adjusted count, mapped with the extra
                    // flag true; the count is computed from the list state.
                    postActions.selectPost(DisplayPost.DisplayPostMapper.fromResponse(PostResponse.copy(empty, postId, !isLiked, isLiked ? likeCount - 1L : likeCount + 1L), true));
                    return;
                }
            default:
                {
                    DisplayPost displayPost = ((FullPostViewHolder) this.target).displayPost;
                    // A holder with no bound post ignores the tap.
                    if (displayPost != null) {
                        ((Function1) this.payload).invoke(displayPost);
                    }
                    return;
                }
        }
    }
}
