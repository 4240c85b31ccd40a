/*
 * Builds the PostFeedAdapter used for related posts. invoke takes the RelatedPosts fragment's
 * layout inflater and passes a set of callbacks bound to that fragment, with no-op lambdas filling
 * the remaining positions. The tap callback is RelatedPostsPostClickHandler, which queues or plays
 * the post. Each invoke makes a new adapter.
 */
package com.gardenor.app.ui.home.player.related;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;


import app.feed.adapter.PostFeedAdapter;


import app.hilt.fragments.FragmentCallback;
import app.hilt.fragments.HomeFragmentAction;
import app.navigation.actions3.ImageViewerOpener;
import app.hilt.fragments.ImagePagerBinder;
import app.hilt.fragments.TagSelectionHandler;
import app.home.hilt.CommentsFunctionRef;




public final class RelatedPostsAdapterFactory implements Function0 {
    /**
     * The fragment that supplies the inflater and is passed to each wired callback.
     */
    public final RelatedPosts relatedPosts;

    public RelatedPostsAdapterFactory(RelatedPosts relatedPosts) {
        this.relatedPosts = relatedPosts;
    }

    @Override
    public final Object invoke() {
        RelatedPosts relatedPosts = this.relatedPosts;
        LayoutInflater inflater = relatedPosts.getLayoutInflater();
        // A null inflater throws here instead of in the adapter.
        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        // Positional arguments must match the adapter's parameter order exactly. The row action, the heart, the share, the
        // picture, the images, the tags, the queue-or-play and the likes are wired; the other callbacks do nothing (see
        // RelatedPostsAdapterFactory.2.java).
        PostFeedAdapter postFeedAdapter = new PostFeedAdapter(
                inflater,
                new CommentsFunctionRef(5, relatedPosts),
                post -> Unit.INSTANCE,
                new HomeFragmentAction(4, relatedPosts),
                new FragmentCallback(3, relatedPosts),
                post -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                new ImageViewerOpener(relatedPosts),
                user -> Unit.INSTANCE,
                station -> Unit.INSTANCE,
                playlistId -> Unit.INSTANCE,
                true, false, false,
                post -> Unit.INSTANCE,
                new ImagePagerBinder(1, relatedPosts),
                new TagSelectionHandler(1, relatedPosts),
                new RelatedPostsPostClickHandler(relatedPosts),
                new HomeFragmentAction(5, relatedPosts),
                post -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                post -> Unit.INSTANCE,
                false,
                false
        );
        // Compared with the feed's adapter, the same flags are passed, but the callbacks in the
        // 3rd, 6th, 7th, 9th, 10th and 15th argument positions, which the feed wires, are no-ops
        // here.
        return postFeedAdapter;
    }
}
