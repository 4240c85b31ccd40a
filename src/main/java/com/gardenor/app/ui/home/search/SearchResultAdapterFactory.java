package com.gardenor.app.ui.home.search;

import android.view.LayoutInflater;

import app.data.dao.AudioFilesAndUiLambda;
import app.feed.adapter.PostFeedAdapter;
import kotlin.Unit;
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
		LayoutInflater layoutInflater = fragment.getLayoutInflater();
		// Throws here if the inflater is null, instead of failing later while inflating rows.
		Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
		// Callbacks are matched by position. Only the post's own action (play or open) and its queue-or-play are wired:
		// the others wait with their helpers (SearchResultAdapterFactory.2.java) and do nothing.
		return new PostFeedAdapter(layoutInflater, new AudioFilesAndUiLambda(3, fragment),
				post -> Unit.INSTANCE, post -> Unit.INSTANCE, post -> Unit.INSTANCE, post -> Unit.INSTANCE, post -> Unit.INSTANCE,
				(post, image) -> Unit.INSTANCE, user -> Unit.INSTANCE, station -> Unit.INSTANCE, playlistId -> Unit.INSTANCE,
				true, false, false,
				post -> Unit.INSTANCE, (post, pager, indicator) -> Unit.INSTANCE, (link, index) -> Unit.INSTANCE,
				new SearchResultActionHandler(fragment), postId -> Unit.INSTANCE,
				post -> Unit.INSTANCE, post -> Unit.INSTANCE, post -> Unit.INSTANCE, false, false);
	}
}
