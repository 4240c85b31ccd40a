/*
 * Click listener that runs one of three actions depending on kind, using the casts the class
 * comment lists. Kind 0 hands the bound reaction to the ItemAdapter's onItemClick. Kind 1 opens
 * authorProfileFragment with the ListState's postId, just as the non-zero kinds of
 * ActionClickListener do. Every other kind passes the bound DisplayPost to the Function1.
 */
package app.ui.attendees;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import I0.B_2;
import I0.W_2;

import app.dto.LiveReaction;

import app.ui.audioposts.MultiCallback;

import android.os.Bundle;
import android.view.View;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.player.Player;

import app.feed.adapter.FullPostViewHolder;

import app.ui.postlist.ListState;

/**
 * kind picks the casts: 0 takes an ItemAdapter as source and its view holder as handler, the
 * reverse of the other kinds; 1 takes a ListState and a Player; anything else a FullPostViewHolder
 * and an Function1.
 */
public final class PostClickListener implements View.OnClickListener {

    public final int kind;
    public final Object source;
    public final Object handler;

    public PostClickListener(Object source, int kind, Object handler) {
        this.kind = kind;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MultiCallback multiCallback = ((ItemAdapter) this.source).onItemClick;
                LiveReaction liveReaction = ((ItemAdapter.ItemViewHolder) this.handler).binding.reaction;
                // Unlike the other branches, a missing reaction is not skipped: checkNotNull
                // throws NullPointerException.
                Intrinsics.checkNotNull(liveReaction);
                multiCallback.invoke(liveReaction);
                break;
            case 1:
                String postId = ((ListState) this.source).postId;
                B_2 navController = K0.c_2.b((Player) this.handler);
                W_2 current = navController.b.f();
                // The destination opens only when current.g returns non-null for
                // authorProfileFragment; a null current or a null result drops the click.
                if ((current != null ? current.g(R.id.authorProfileFragment) : null) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("postId", postId);
                    navController.d(R.id.authorProfileFragment, bundle, null);
                    break;
                }
                break;
            default:
                DisplayPost displayPost = ((FullPostViewHolder) this.source).boundPost;
                // A holder with no bound post ignores the click; any kind other than 0 or 1, such
                // as 2, ends up in this branch.
                if (displayPost != null) {
                    ((Function1) this.handler).invoke(displayPost);
                    break;
                }
                break;
        }
    }
}
