/*
 * Reacts to a tap on a related post. When the home view model says playback is active, it shows an
 * AddToQueueDialog wired to a queue action holding the fragment and the post, and to a dismiss
 * handler bound to the fragment. Otherwise it asks the media view model to play the post, passing
 * its id as text.
 */
package com.gardenor.app.ui.home.player.related;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.hilt.fragments.HomeFragmentAction;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

public final class RelatedPostsPostClickHandler implements Function1 {
    public final RelatedPosts relatedPosts;

    public RelatedPostsPostClickHandler(RelatedPosts relatedPosts) {
        this.relatedPosts = relatedPosts;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DisplayPost; any other type throws ClassCastException, and null
        // fails the following check.
        DisplayPost post = (DisplayPost) obj;
        Intrinsics.checkNotNullParameter(post, "post");
        RelatedPosts relatedPosts = this.relatedPosts;
        // Offer the queue dialog while playback is active, otherwise play the post right away.
        if (relatedPosts.getHomeViewModel().isPlaying()) {
            RelatedPosts$postAdapter$2$14$dialog$1 queueAction = new RelatedPosts$postAdapter$2$14$dialog$1(relatedPosts, post, null);
            // Unlike the feed's handler, the negative button here goes to a HomeFragmentAction
            // bound to the fragment.
            HomeFragmentAction dismissHandler = new HomeFragmentAction(3, relatedPosts);
            AddToQueueDialog addToQueueDialog = new AddToQueueDialog();
            addToQueueDialog.setOnPositiveButtonClicked(queueAction);
            // The handlers are set before show, so none of its callbacks run unset.
            addToQueueDialog.setOnNegativeButtonClicked(dismissHandler);
            addToQueueDialog.show(relatedPosts.getChildFragmentManager(), null);
        } else {
            MediaViewModel mediaViewModel = relatedPosts.getMediaViewModel();
            String postIdText = post.getPid().toString();
            Intrinsics.checkNotNullExpressionValue(postIdText, "toString(...)");
            mediaViewModel.playPost(postIdText);
        }
        return Unit.INSTANCE;
    }
}
