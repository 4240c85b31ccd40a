/*
 * Queues the chosen search result through the screen's media model and stores the checkbox as the
 * ask-before-queue preference. It finishes without suspending and returns Unit.
 */
package com.gardenor.app.ui.home.search;

import com.gardenor.app.domain.model.DisplayPost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The add-to-queue dialog's positive answer on a searched post (a suspending (Boolean) -> Unit), as the feed's: the
 * post goes into the queue and the dialog's box decides whether it asks again.
 */
public final class SearchResult$postAdapter$2$14$dialog$1 implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public final SearchResult searchResult;
    public final DisplayPost post;

    public SearchResult$postAdapter$2$14$dialog$1(SearchResult searchResult, DisplayPost post, Continuation<? super Unit> completion) {
        this.searchResult = searchResult;
        this.post = post;
    }

    @Override
    public Object invoke(Boolean checked, Continuation<? super Unit> continuation) {
        // The id is turned into text because addToQueue takes the post id as a string, the form
        // the session's custom action carries.
        searchResult.getMediaViewModel().addToQueue(post.getPid().toString());
        // Inverted: a ticked box (true) stores false, so the dialog is not shown before the next
        // queueing, while an unticked box keeps asking.
        searchResult.getHomeViewModel().setAskBeforeQueue(!checked);
        return Unit.INSTANCE;
    }
}
