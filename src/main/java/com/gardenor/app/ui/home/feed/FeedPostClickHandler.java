/*
 * Handles a post tap in the feed adapter. If the home view model reports that something is
 * playing, it shows an AddToQueueDialog whose positive button runs a queue action built from the
 * Feed and the tapped post. Otherwise it starts playback of that post at once through the media
 * view model.
 */
package com.gardenor.app.ui.home.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.data.dao.NotificationQueryLambda;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

public final class FeedPostClickHandler implements Function1 {
    public final Feed feed;

    public FeedPostClickHandler(Feed feed) {
        this.feed = feed;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a DisplayPost throws ClassCastException, and a null one fails
        // the check below.
        DisplayPost post = (DisplayPost) obj;
        Intrinsics.checkNotNullParameter(post, "post");
        Feed feed = this.feed;
        // Offer the queue dialog while playback is active, otherwise play the post right away.
        if (feed.getHomeViewModel().isPlaying()) {
            Feed$postAdapter$2$14$dialog$1 queueAction = new Feed$postAdapter$2$14$dialog$1(feed, post, null);
            NotificationQueryLambda dismissHandler = new NotificationQueryLambda(3, feed);
            AddToQueueDialog addToQueueDialog = new AddToQueueDialog();
            addToQueueDialog.setOnPositiveButtonClicked(queueAction);
            addToQueueDialog.setOnNegativeButtonClicked(dismissHandler);
            addToQueueDialog.show(feed.getChildFragmentManager(), null);
        } else {
            MediaViewModel mediaViewModel = feed.getMediaViewModel();
            // playPost takes the post id as text, so the pid is converted with toString before the
            // call.
            String postIdText = post.getPid().toString();
            Intrinsics.checkNotNullExpressionValue(postIdText, "toString(...)");
            mediaViewModel.playPost(postIdText);
        }
        return Unit.INSTANCE;
    }
}
