/*
 * Builds the PostFeedAdapter for the saved posts fragment. It registers adapters with
 * EntityInserter using the fragment's context, then inflates rows with the fragment's
 * LayoutInflater. Each row callback is a helper bound to the fragment, with SavedPostActionHandler
 * in the play-post slot. The constructor call has the same short shape as the liked factory's,
 * with one flag, three nulls and a trailing int.
 */
package com.gardenor.app.ui.home.profile.posts;

import android.view.LayoutInflater;

import app.callbacks.CarouselItem;
import app.core.EntityInserter;
import app.data.dao.NetworkCacheLambda;
import app.data.dao.NotificationQueryLambda;
import app.data.dao.PostLookupAction;
import app.feed.adapter.PostFeedAdapter;
import app.hilt.fragments.HomeCallbackDispatcher;
import app.hilt.fragments.PostImageViewer;
import app.hilt.fragments.SearchResultAction;
import app.home.hilt.CommentsFunctionRef;
import app.home.hilt.HomeFragmentTasks;
import app.home.hilt.ImagePagerBinder;
import app.home.hilt.TagSelectionCallback;
import app.ui.audioposts.CallbackAdapter;
import app.ui.audioposts.MultiCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SavedAdapterFactory implements Function0 {

	/**
	 * Every callback the adapter receives holds this fragment.
	 */
	public final Saved saved;
	public SavedAdapterFactory(Saved saved) {
		this.saved = saved;
	}

	@Override
	public final Object invoke() {
		Saved fragment = this.saved;
		// requireContext throws IllegalStateException for a detached fragment, so this
		// registration, and the build after it, needs an attached fragment.
		EntityInserter.registerAdapters(fragment.requireContext());
		LayoutInflater layoutInflater = fragment.getLayoutInflater();
		Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
		// Slots are matched by position. The same helper class can fill different lists' slots
		// when built with a different int, such as ImagePagerBinder here with 1.
		return new PostFeedAdapter(layoutInflater, new CarouselItem(2, fragment), new CommentsFunctionRef(1, fragment), new NetworkCacheLambda(1, fragment), new SearchResultAction(fragment, 0), new NotificationQueryLambda(1, fragment), new PostLookupAction(1, fragment), new PostImageViewer(fragment), new HomeCallbackDispatcher(fragment, 0), new CallbackAdapter(fragment, 1), Saved$postAdapter$2$10.A, false, new MultiCallback(1, fragment), new ImagePagerBinder(fragment, 1), new TagSelectionCallback(fragment, 1), new SavedPostActionHandler(fragment), new HomeFragmentTasks(2, fragment), null, null, null, 16267264);
	}
}
