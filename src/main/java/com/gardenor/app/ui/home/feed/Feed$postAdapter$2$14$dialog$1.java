/*
 * A two-argument function object holding the Feed and the post. On invoke it queues the post's
 * pid, as a string, through the feed's MediaViewModel, and saves the negated checkbox value
 * through HomeViewModel.
 */
package com.gardenor.app.ui.home.feed;

import com.gardenor.app.domain.model.DisplayPost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The add-to-queue dialog's positive answer on the feed (a suspending (Boolean) -> Unit): the post goes into the
 * queue and the dialog's box decides whether it asks again.
 */
public final class Feed$postAdapter$2$14$dialog$1 implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public final Feed feed;
    public final DisplayPost post;

    public Feed$postAdapter$2$14$dialog$1(Feed feed, DisplayPost post, Continuation<? super Unit> completion) {
        this.feed = feed;
        this.post = post;
    }

    @Override
    public Object invoke(Boolean checked, Continuation<? super Unit> continuation) {
        feed.getMediaViewModel().addToQueue(post.getPid().toString());
        // Example: checked true stores false, so the question is switched off.
        feed.getHomeViewModel().setAskBeforeQueue(!checked);
        return Unit.INSTANCE;
    }
}
