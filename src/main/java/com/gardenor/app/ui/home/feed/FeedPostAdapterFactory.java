/*
 * Builds the feed screen's PostFeedAdapter on demand. invoke takes the Feed's layout inflater and
 * gives the adapter one callback object per post interaction, each constructed with the same Feed.
 * Among them is FeedPostClickHandler, which decides between offering to queue a post and playing
 * it. Nothing is cached, so every invoke makes a new adapter.
 */
package com.gardenor.app.ui.home.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import app.feed.adapter.PostFeedAdapter;

import app.callbacks.DataLoadHandler;
import app.callbacks.ResultHandler;

import app.data.dao.ActionDispatchLambda;


import app.hilt.fragments.FeedActionHandler;
import app.hilt.fragments.HomeFragmentAction;
import app.hilt.fragments.SavedPostAction;
import app.hilt.fragments.StationPostAction;

import app.home.hilt.CommentsFunctionRef;
import app.home.hilt.HomeFragmentActions;
import app.home.hilt.HomeFragmentTasks;

import app.feed.nav.FeedImageBinder;
import app.feed.nav.FeedImageViewerOpener;
import app.feed.nav.FeedTagNavigator;

public final class FeedPostAdapterFactory implements Function0 {
    /**
     * The fragment every callback is bound to; it must be able to supply a layout inflater when
     * invoke runs.
     */
    public final Feed feed;

    public FeedPostAdapterFactory(Feed feed) {
        this.feed = feed;
    }

    @Override
    public final Object invoke() {
        Feed feed = this.feed;
        LayoutInflater inflater = feed.getLayoutInflater();
        // A null inflater throws here rather than inside the adapter.
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        // The arguments are positional, so inserting or reordering one shifts every callback after
        // it; the flags and the last three callbacks are the adapter's defaults.
        PostFeedAdapter postFeedAdapter = new PostFeedAdapter(
                inflater,
                new FeedActionHandler(feed, 3),
                new StationPostAction(feed, 2),
                new HomeFragmentActions(feed, 4),
                new SavedPostAction(feed, 4),
                new ActionDispatchLambda(2, feed),
                new ResultHandler(4, feed),
                new FeedImageViewerOpener(feed),
                new DataLoadHandler(4, feed),
                new HomeFragmentTasks(4, feed),
                playlistId -> Unit.INSTANCE,
                true, false, false,
                new CommentsFunctionRef(4, feed),
                new FeedImageBinder(feed),
                new FeedTagNavigator(feed),
                new FeedPostClickHandler(feed),
                new HomeFragmentAction(2, feed),
                post -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                false,
                false
        );
        // A fresh adapter is made on each call, so callers that need one shared adapter must keep
        // the result.
        return postFeedAdapter;
    }
}
