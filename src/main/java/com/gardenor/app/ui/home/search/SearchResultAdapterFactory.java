/*
 * Creates a new PostFeedAdapter for the search result fragment on every invoke. Each row callback
 * is a helper bound to that fragment, and SearchResultActionHandler sits in the play-post slot.
 * Arguments are matched by position, with the boolean flags true, false, false in the middle and
 * false, false at the end. Three trailing post lambdas return Unit and do nothing.
 */
package com.gardenor.app.ui.home.search;

import android.view.LayoutInflater;

import app.callbacks.DataLoadHandler;
import app.callbacks.FragmentResultHandler;
import app.data.dao.AudioFilesAndUiLambda;
import app.data.dao.NotificationQueryLambda;
import app.feed.adapter.PostFeedAdapter;
import app.hilt.fragments.ImagePagerBinder;
import app.hilt.fragments.PostUpdateHandler;
import app.hilt.fragments.SavedPostAction;
import app.hilt.fragments.SearchResultAction;
import app.hilt.fragments.StationPostAction;
import app.hilt.fragments.TagSelectionHandler;
import app.home.hilt.HomeFragmentTasks;
import app.navigation.actions3.ImageViewerOpener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function0, so the adapter comes back typed as Object.
 */
public final class SearchResultAdapterFactory implements Function0 {

	/**
	 * Every helper in the adapter holds this fragment.
	 */
	public final SearchResult searchResult;
	public SearchResultAdapterFactory(SearchResult searchResult) {
		this.searchResult = searchResult;
	}

	@Override
	public final Object invoke() {
		SearchResult fragment = this.searchResult;
		// Rows are inflated with the fragment's own inflater. A null result fails here through the
		// Kotlin check instead of inside the adapter.
		LayoutInflater layoutInflater = fragment.getLayoutInflater();
		Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
		// Callbacks are matched by position. The playlist slot does nothing: its first-commit helper is held by no file
		// (SearchResultAdapterFactory.2.java).
		return new PostFeedAdapter(layoutInflater, new AudioFilesAndUiLambda(3, fragment),
				new StationPostAction(fragment, 3), new PostUpdateHandler(fragment, 3), new FragmentResultHandler(2, fragment), new DataLoadHandler(2, fragment), new HomeFragmentTasks(3, fragment),
				new ImageViewerOpener(fragment), new DataLoadHandler(6, fragment), new SearchResultAction(fragment, 1), playlistId -> Unit.INSTANCE,
				true, false, false,
				new NotificationQueryLambda(2, fragment), new ImagePagerBinder(3, fragment), new TagSelectionHandler(2, fragment),
				new SearchResultActionHandler(fragment), new SavedPostAction(fragment, 2),
				post -> Unit.INSTANCE, post -> Unit.INSTANCE, post -> Unit.INSTANCE, false, false);
	}
}
