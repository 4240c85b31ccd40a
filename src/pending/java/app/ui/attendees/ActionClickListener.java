/*
 * Click listener whose kind chooses both the action and how source and handler are cast. Kind 0
 * treats source as a SpeakersAdapter.AttendeeViewHolder and hands its bound attendee to the
 * SpeakersAdapter's onItemClick. Any other kind reads a postId from a ListState and, through the
 * Player, opens authorProfileFragment with that postId.
 */
package app.ui.attendees;

import I0.B_2;
import I0.W_2;

import android.os.Bundle;
import android.view.View;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.ui.home.player.Player;

import app.ui.postlist.ListState;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object source;
    public final Object handler;

    public ActionClickListener(Object source, int kind, Object handler) {
        this.kind = kind;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LiveAttendee liveAttendee = ((SpeakersAdapter.AttendeeViewHolder) this.source).binding.attendee;
                // When no attendee is bound, the click does nothing.
                if (liveAttendee != null) {
                    ((SpeakersAdapter) this.handler).onItemClick.invoke(liveAttendee);
                    break;
                }
                break;
            default:
                String postId = ((ListState) this.source).postId;
                B_2 navController = K0.c_2.b((Player) this.handler);
                W_2 current = navController.b.f();
                // Navigation runs only when current.g(R.id.authorProfileFragment) is non-null;
                // otherwise, including when current itself is null, the click is dropped.
                if ((current != null ? current.g(R.id.authorProfileFragment) : null) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("postId", postId);
                    navController.d(R.id.authorProfileFragment, bundle, null);
                    break;
                }
                break;
        }
    }
}
