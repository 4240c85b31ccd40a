/*
 * Routes a click on a list row to a callback picked by kind: one branch passes the attendee's user
 * id to the adapter's secondary-action callback, and the other passes the row's bound post to a
 * plain callback.
 */
package app.ui.attendees;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveAttendee;

import app.feed.adapter.FullPostViewHolder;

/**
 * Unlike its siblings, the constructor takes holder, handler, then kind. kind 0 expects an
 * AttendeeListAdapter holder and adapter; any other value a FullPostViewHolder and an Function1.
 */
public final class AttendeeClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object handler;

    public AttendeeClickListener(RecyclerView.ViewHolder viewHolder, Object handler, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // The casts below throw ClassCastException if the holder and handler do not match the kind
        // given at construction.
        switch (this.kind) {
            case 0:
                LiveAttendee liveAttendee = ((AttendeeListAdapter.AttendeeListViewHolder) this.holder).binding.attendee;
                // Throws if the row's binding holds no attendee, so the callback never gets a
                // missing id.
                Intrinsics.checkNotNull(liveAttendee);
                ((AttendeeListAdapter) this.handler).onSecondaryAction.invoke(Integer.valueOf(liveAttendee.getUserId()));
                break;
            default:
                DisplayPost displayPost = ((FullPostViewHolder) this.holder).boundPost;
                // A post holder with no bound post ignores the click instead of invoking the
                // callback with null.
                if (displayPost != null) {
                    ((Function1) this.handler).invoke(displayPost);
                    break;
                }
                break;
        }
    }
}
