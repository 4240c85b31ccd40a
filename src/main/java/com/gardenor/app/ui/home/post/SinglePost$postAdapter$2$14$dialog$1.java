/*
 * Carries the single post screen and the tapped post into the dialog's answer, which passes both,
 * with the box's checked state, to togglePostSaved.
 */
package com.gardenor.app.ui.home.post;

import com.gardenor.app.domain.model.DisplayPost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The add-to-queue dialog's positive answer on the single post screen (a suspending (Boolean) -> Unit):
 * the post goes into the queue and the dialog's box decides whether it asks again.
 */
public final class SinglePost$postAdapter$2$14$dialog$1 implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public final SinglePost singlePost;
    public final DisplayPost displayPost;

    /**
     * The completion continuation is not kept; each call gets its continuation through invoke
     * instead.
     */
    public SinglePost$postAdapter$2$14$dialog$1(SinglePost singlePost, DisplayPost displayPost, Continuation<? super Unit> completion) {
        this.singlePost = singlePost;
        this.displayPost = displayPost;
    }

    @Override
    public Object invoke(Boolean checked, Continuation<? super Unit> continuation) {
        SinglePostDialogActionKt.togglePostSaved(singlePost, displayPost, checked);
        // Returning Unit rather than COROUTINE_SUSPENDED means the call completed without
        // suspending.
        return Unit.INSTANCE;
    }
}
