/*
 * Holds the RelatedPosts fragment and the post. On invoke it adds the post's pid, turned into a
 * string, to the queue of the fragment's MediaViewModel, then stores !checked through its
 * HomeViewModel.
 */
package com.gardenor.app.ui.home.player.related;

import com.gardenor.app.domain.model.DisplayPost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The add-to-queue dialog's positive answer on the related posts (a suspending (Boolean) -> Unit), as the feed's: the
 * post goes into the queue and the dialog's box decides whether it asks again.
 */
public final class RelatedPosts$postAdapter$2$14$dialog$1 implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public final RelatedPosts relatedPosts;
    public final DisplayPost post;

    public RelatedPosts$postAdapter$2$14$dialog$1(RelatedPosts relatedPosts, DisplayPost post, Continuation<? super Unit> completion) {
        this.relatedPosts = relatedPosts;
        this.post = post;
    }

    @Override
    public Object invoke(Boolean checked, Continuation<? super Unit> continuation) {
        relatedPosts.getMediaViewModel().addToQueue(post.getPid().toString());
        // Queueing happens first, whatever the box says; only the stored setting depends on
        // checked.
        relatedPosts.getHomeViewModel().setAskBeforeQueue(!checked);
        // Completes without suspending: the continuation is never used.
        return Unit.INSTANCE;
    }
}
