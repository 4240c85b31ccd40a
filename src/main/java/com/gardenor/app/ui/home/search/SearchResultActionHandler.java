/*
 * Handles a play tap on a search result row. If the home view model says something is playing, it
 * opens an AddToQueueDialog on the parent fragment manager. If not, it plays the post straight
 * away by passing its id string to the media view model. There is no ask-before-queue flag here,
 * so playback alone decides the branch.
 */
package com.gardenor.app.ui.home.search;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.hilt.fragments.HomeCallbackDispatcher;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

public final class SearchResultActionHandler implements Function1 {

	public final SearchResult searchResult;
	public SearchResultActionHandler(SearchResult searchResult) {
		this.searchResult = searchResult;
	}

	@Override
	public final Object invoke(Object obj) {
		// The cast and the Kotlin parameter check reject a wrong type or a null before either
		// branch runs.
		DisplayPost displayPost = (DisplayPost)obj;
		Intrinsics.checkNotNullParameter(displayPost, "post");
		SearchResult fragment = this.searchResult;
		if(fragment.getHomeViewModel().isPlaying()) {
			// Only this positive callback knows which post was tapped; the HomeCallbackDispatcher
			// on the negative button is built from the fragment alone.
			SearchResult$postAdapter$2$14$dialog$1 dialogCallback = new SearchResult$postAdapter$2$14$dialog$1(fragment, displayPost, null);
			HomeCallbackDispatcher resultCallback = new HomeCallbackDispatcher(fragment, 1);
			AddToQueueDialog dialog = new AddToQueueDialog();
			dialog.setOnPositiveButtonClicked(dialogCallback);
			dialog.setOnNegativeButtonClicked(resultCallback);
			// show returns at once, so the choice is handled later by whichever callback the
			// button triggers.
			dialog.show(fragment.getParentFragmentManager(), null);
		}else {
			MediaViewModel mediaViewModel = fragment.getMediaViewModel();
			// The id goes to playPost in string form, and a null toString result fails the check
			// first.
			String uuid = displayPost.getPid().toString();
			Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
			mediaViewModel.playPost(uuid);
		}
		return Unit.INSTANCE;
	}
}
