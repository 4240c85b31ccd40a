/*
 * Suspending callback object for the tag posts' add-to-queue dialog. It keeps the screen and the
 * post, and on invoke hands both, with the dialog's checkbox state, to handleDialogAction.
 */
package com.gardenor.app.ui.home.profile.posts;

import com.gardenor.app.domain.model.DisplayPost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The add-to-queue dialog's positive answer on a tag's post: the post goes to the queue (TagPostsDialogAction).
 */
public final class TagPosts$postAdapter$2$14$dialog$1 implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public final TagPosts tagPosts;
    public final DisplayPost post;

    public TagPosts$postAdapter$2$14$dialog$1(TagPosts tagPosts, DisplayPost post, Continuation<? super Unit> completion) {
        this.tagPosts = tagPosts;
        this.post = post;
    }

    @Override
    public Object invoke(Boolean checked, Continuation<? super Unit> continuation) {
        // The continuation is passed through, so handleDialogAction may suspend, and whatever it
        // returns goes back to the caller.
        return TagPostsDialogActionKt.handleDialogAction(tagPosts, checked, post, continuation);
    }
}
