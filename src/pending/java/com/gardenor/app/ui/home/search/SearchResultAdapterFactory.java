package com.gardenor.app.ui.home.search;

import android.view.LayoutInflater;

import app.callbacks.CarouselItem;
import app.callbacks.DataLoadHandler;
import app.callbacks.FragmentResultHandler;
import app.core.EntityInserter;
import app.data.dao.ActionDispatchLambda;
import app.data.dao.AudioFilesAndUiLambda;
import app.data.dao.NetworkCacheLambda;
import app.data.dao.NotificationQueryLambda;
import app.feed.adapter.PostFeedAdapter;
import app.home.hilt.HomeFragmentTasks;
import app.hilt.fragments.SavedPostAction;
import app.hilt.fragments.SearchResultAction;
import app.navigation2.NavigationDispatcher;
import app.navigation2.NavigationLauncher;
import app.navigation2.NavigationRouter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the post feed adapter for search results, with every callback bound to this fragment.
 */
public final class SearchResultAdapterFactory implements Function0 {

	public final SearchResult searchResult;
	public SearchResultAdapterFactory(SearchResult searchResult) {
		this.searchResult = searchResult;
	}

	@Override
	public final Object invoke() {
		SearchResult fragment = this.searchResult;
		// requireContext() throws if the fragment is detached. The registration happens before the
		// adapter is built.
		EntityInserter.registerAdapters(fragment.requireContext());
		LayoutInflater layoutInflater = fragment.getLayoutInflater();
		// Throws here if the inflater is null, instead of failing later while inflating rows.
		Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
		// Callbacks are matched by position, with SearchResultActionHandler in the play-post slot.
		// This call's trailing int differs from the other lists' factories, so it should not be
		// copied between them.
		return new PostFeedAdapter(layoutInflater, new AudioFilesAndUiLambda(3, fragment), new ActionDispatchLambda(1, fragment), new CarouselItem(3, fragment), new FragmentResultHandler(2, fragment), new DataLoadHandler(2, fragment), new HomeFragmentTasks(3, fragment), new NavigationRouter(fragment), new NetworkCacheLambda(2, fragment), new SearchResultAction(fragment, 1), SearchResult$postAdapter$2$10.A, false, new NotificationQueryLambda(2, fragment), new NavigationDispatcher(fragment), new NavigationLauncher(fragment), new SearchResultActionHandler(fragment), new SavedPostAction(fragment, 2), null, null, null, 12072960);
	}
}
