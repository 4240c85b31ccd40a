/*
 * One click listener shared by two screens, chosen by the id given at construction. Id 0 opens the
 * comment sort sheet on the All fragment. Any other id moves a live-room attendee to listener from
 * the moderator actions fragment. The data field carries what each branch needs, an ImageView
 * anchor or a LiveAttendee. The id, fragment and data must match, or a cast throws
 * ClassCastException.
 */
package app.ui.comments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.ModeratorCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.actions.LiveModeratorActions;

import android.widget.ImageView;
import app.ui.actions.ReplyHost;
import com.gardenor.app.domain.model.BottomSheetActionType;
import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OnClickAction implements View.OnClickListener {

    /**
     * Chooses the onClick branch: 0 is the sort sheet and every other value is the moderator
     * command.
     */
    public final int $id;
    public final Fragment fragment;
    public final Object data;

    public OnClickAction(Fragment fragment, Object data, int id) {
        this.$id = id;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {

        switch ($id) {

            case 0:

                ImageView anchor = (ImageView) data;
                Intrinsics.checkNotNull(anchor);
                // The sort sheet receives RefreshAction and FragmentAction in its third and fourth
                // slots, and its tag string is resolved through the anchor view.
                ReplyHost.BottomSheetBuilder.INSTANCE.create(BottomSheetActionType.SORT_COMMENTS,
                        null, null, new RefreshAction((All) fragment, 0),
                        (kotlin.jvm.functions.Function0) new FragmentAction(0, (All) fragment), null)
                        .show(((All) fragment).getChildFragmentManager(), AppUtils.getStringFromView(anchor, 2132017300));

                break;

            default:

                // The lazily held value is cast to HomeActivity, which sends the moderator
                // command.
                HomeActivity activity = (HomeActivity) ((LiveModeratorActions) fragment).lazyAdapter.getValue();
                ModeratorCommands command = ModeratorCommands.MAKE_LISTENER;
                Bundle bundle = new Bundle();
                // The command carries only the attendee's user id, under the live_room_user_id
                // key.
                bundle.putInt("live_room_user_id", ((LiveAttendee) data).getUserId());
                activity.sendServiceCommand(command, bundle);
                ((LiveModeratorActions) fragment).dismiss();
                break;
        }

    }
}
