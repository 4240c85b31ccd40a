/*
 * Keeps the Playlist fragment and the post. On invoke it queues the post by its pid through the
 * playlist's activity-scoped MediaViewModel, and writes !checked through getHomeViewModel, which
 * returns the fragment's own viewModel.
 */
package com.gardenor.app.ui.home.playlist;

import com.gardenor.app.domain.model.DisplayPost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The add-to-queue dialog's positive answer on a playlist's post (a suspending (Boolean) -> Unit), as the feed's: the
 * post goes into the queue and the dialog's box decides whether it asks again.
 */
public final class Playlist$postAdapter$2$14$dialog$1 implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public final Playlist playlist;
    public final DisplayPost post;

    public Playlist$postAdapter$2$14$dialog$1(Playlist playlist, DisplayPost post, Continuation<? super Unit> completion) {
        this.playlist = playlist;
        this.post = post;
    }

    @Override
    public Object invoke(Boolean checked, Continuation<? super Unit> continuation) {
        playlist.getMediaViewModel().addToQueue(post.getPid().toString());
        // Example: checked false stores true, which keeps the question for the next add.
        playlist.getHomeViewModel().setAskBeforeQueue(!checked);
        return Unit.INSTANCE;
    }
}
