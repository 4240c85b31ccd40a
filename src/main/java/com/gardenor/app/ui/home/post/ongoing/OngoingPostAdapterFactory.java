package com.gardenor.app.ui.home.post.ongoing;

import android.view.LayoutInflater;

import app.feed.adapter.PostFeedAdapter;
import app.home.hilt.CommentsFunctionRef;
import app.home.hilt.HomeFragmentTasks;
import app.home.hilt.ImagePagerBinder;
import app.home.hilt.ImageViewerOpener;
import app.home.hilt.TagSelectionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the post feed adapter for OngoingPosts when invoked, wiring each row callback to this
 * fragment.
 */
public final class OngoingPostAdapterFactory implements Function0 {

	public final OngoingPosts ongoingPosts;
	public OngoingPostAdapterFactory(OngoingPosts ongoingPosts) {
		this.ongoingPosts = ongoingPosts;
	}

	@Override
	public final Object invoke() {
		// Call this only while the fragment is attached; the inflater comes from the fragment's
		// own state.
		OngoingPosts fragment = this.ongoingPosts;
		LayoutInflater layoutInflater = fragment.getLayoutInflater();
		// Stops with an exception here if the inflater is null, rather than letting the adapter
		// fail later while inflating rows.
		Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
		// Argument order matters: the callbacks are matched by position, so swapping two of them
		// silently rewires row actions.
		// showActions, the delete callback and the last flags are the adapter's defaults, header and details are off;
		// the two callbacks before them are the holder's retry (the upload's work again) and cancel.
		return new PostFeedAdapter(layoutInflater, OngoingPosts$postAdapter$2$1.A, OngoingPosts$postAdapter$2$2.A, OngoingPosts$postAdapter$2$3.A, OngoingPosts$postAdapter$2$4.A, OngoingPosts$postAdapter$2$5.A, OngoingPosts$postAdapter$2$6.A, new ImageViewerOpener(fragment), OngoingPosts$postAdapter$2$8.A, OngoingPosts$postAdapter$2$9.A, OngoingPosts$postAdapter$2$10.A, true, false, false, OngoingPosts$postAdapter$2$11.A, new ImagePagerBinder(fragment, 0), new TagSelectionCallback(fragment, 0), OngoingPosts$postAdapter$2$14.A, OngoingPosts$postAdapter$2$15.A, new HomeFragmentTasks(0, fragment), new CommentsFunctionRef(0, fragment), post -> Unit.INSTANCE, false, false);
	}
}
