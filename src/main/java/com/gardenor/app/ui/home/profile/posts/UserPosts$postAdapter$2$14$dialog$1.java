/*
 * Callback object for the user posts' add-to-queue dialog. It keeps the screen and the post, and
 * on invoke passes them with the checkbox state to applyPostDialogChoice.
 */
package com.gardenor.app.ui.home.profile.posts;

import com.gardenor.app.domain.model.DisplayPost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The add-to-queue dialog's positive answer on a user's post: the post goes to the queue (UserPostsPostDialog).
 */
public final class UserPosts$postAdapter$2$14$dialog$1 implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public final UserPosts userPosts;
    public final DisplayPost post;

    public UserPosts$postAdapter$2$14$dialog$1(UserPosts userPosts, DisplayPost post, Continuation<? super Unit> completion) {
        this.userPosts = userPosts;
        this.post = post;
    }

    @Override
    public Object invoke(Boolean checked, Continuation<? super Unit> continuation) {
        // applyPostDialogChoice takes no continuation and returns nothing, so the callback
        // finishes at once and Unit is its coroutine result.
        UserPostsPostDialogKt.applyPostDialogChoice(userPosts, post, checked);
        return Unit.INSTANCE;
    }
}
