package com.gardenor.app.ui.home.player.related;

import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import actions.PostActionDispatcher;

import app.feed.adapter.PostFeedAdapter;

import app.data.ResponseDispatcher;

import app.hilt.fragments.FragmentCallback;
import app.hilt.fragments.ImagePagerBinder;
import app.hilt.fragments.TagSelectionHandler;

import app.home.hilt.CommentsFunctionRef;

import navigation.NavigationCallback;

import viewer.RelatedPostsImageViewerOpener;

/**
 * Builds the related-posts adapter; several callbacks are shared singleton lambdas that hold no
 * fragment state.
 */
public final class RelatedPostsAdapterFactory implements Function0 {
    public final RelatedPosts relatedPosts;

    public RelatedPostsAdapterFactory(RelatedPosts relatedPosts) {
        this.relatedPosts = relatedPosts;
    }

    @Override
    public final Object invoke() {
        RelatedPosts relatedPosts = this.relatedPosts;
        // The inflater comes from the RelatedPosts fragment and must be non-null.
        LayoutInflater inflater = relatedPosts.v();
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        // Positional arguments must match the adapter's parameter order exactly; the last argument
        // here is 16263168, while the feed passes 16267264.
        PostFeedAdapter postFeedAdapter = new PostFeedAdapter(
                inflater,
                new CommentsFunctionRef(5, relatedPosts),
                new ResponseDispatcher(2),
                new NavigationCallback(6, relatedPosts),
                new FragmentCallback(3, relatedPosts),
                RelatedPosts$postAdapter$2$5.INSTANCE,
                RelatedPosts$postAdapter$2$6.INSTANCE,
                new RelatedPostsImageViewerOpener(relatedPosts),
                RelatedPosts$postAdapter$2$8.INSTANCE,
                RelatedPosts$postAdapter$2$9.INSTANCE,
                RelatedPosts$postAdapter$2$10.INSTANCE,
                false,
                RelatedPosts$postAdapter$2$11.INSTANCE,
                new ImagePagerBinder(1, relatedPosts),
                new TagSelectionHandler(1, relatedPosts),
                new RelatedPostsPostClickHandler(relatedPosts),
                new PostActionDispatcher(2, relatedPosts),
                null,
                null,
                null,
                16263168
        );
        return postFeedAdapter;
    }
}
