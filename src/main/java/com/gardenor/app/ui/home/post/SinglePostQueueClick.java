/*
 * Handles the queue button for posts on the single-post screen, in the same way as the playlist
 * handler but with a second gate. The AddToQueueDialog appears only when something is playing and
 * the home view model's ask-before-queue setting is on. In every other case, the post id's string
 * goes straight to the media view model's addToQueue, and Unit is returned.
 */
package com.gardenor.app.ui.home.post;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.ResultRouter;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

import kotlin.Unit;

public final class SinglePostQueueClick implements Function1 {
    public final SinglePost singlePost;

    public SinglePostQueueClick(SinglePost singlePost) {
        this.singlePost = singlePost;
    }

    @Override
    public final Object invoke(Object obj) {
        DisplayPost displayPost = (DisplayPost) obj;
        Intrinsics.checkNotNullParameter(displayPost, "post");
        SinglePost singlePost = this.singlePost;
        // Both checks must hold: for example, while playing with asking turned off, the dialog is
        // skipped and the post is queued at once.
        if (singlePost.getHomeViewModel().isPlaying() && singlePost.getHomeViewModel().getAskBeforeQueue()) {
            SinglePost$postAdapter$2$14$dialog$1 confirmAction = new SinglePost$postAdapter$2$14$dialog$1(singlePost, displayPost, null);
            ResultRouter clickHandler = new ResultRouter(4, singlePost);
            AddToQueueDialog dialog = new AddToQueueDialog();
            dialog.setOnPositiveButtonClicked(confirmAction);
            dialog.setOnNegativeButtonClicked(clickHandler);
            dialog.show(singlePost.getChildFragmentManager(), null);
        } else {
            MediaViewModel mediaViewModel = singlePost.getMediaViewModel();
            String postId = displayPost.getPid().toString();
            Intrinsics.checkNotNullExpressionValue(postId, "toString(...)");
            mediaViewModel.addToQueue(postId);
        }
        return Unit.INSTANCE;
    }
}
