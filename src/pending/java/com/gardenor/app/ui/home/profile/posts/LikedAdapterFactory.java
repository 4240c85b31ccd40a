/*
 * Builds the PostFeedAdapter for the liked posts fragment. It first registers adapters with
 * EntityInserter using the fragment's context, then inflates rows with the fragment's
 * LayoutInflater. Every row callback is a helper bound to the fragment, with
 * LikedPostActionHandler in the play-post slot. This constructor call takes one boolean flag,
 * three nulls and a trailing int rather than the longer lists used by the other factories.
 */
package com.gardenor.app.ui.home.profile.posts;

import android.view.LayoutInflater;

import app.audio.support.ActionHandler;
import app.core.EntityInserter;
import app.data.dao.ActionsQueryCallback;
import app.feed.adapter.PostFeedAdapter;
import app.hilt.fragments.FragmentEventHandler3;
import app.hilt.fragments.HomeEventHandler;
import app.hilt.fragments.LikedImagesBinder;
import app.hilt.fragments.LikedImageViewer;
import app.hilt.fragments.LikedTagSelectionHandler;
import app.hilt.fragments.PostActionHandler2;
import app.hilt.fragments.PostMenuHandler;
import app.ui.dispatch.DispatchLambda;
import app.ui.listeners.ActionCallbacks;
import app.ui.listeners.MultiActionCallback;
import app.ui.listeners.ResultRouter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LikedAdapterFactory implements Function0 {

	/**
	 * Each helper created in invoke captures this fragment.
	 */
	public final Liked liked;
	public LikedAdapterFactory(Liked liked) {
		this.liked = liked;
	}

	@Override
	public final Object invoke() {
		Liked fragment = this.liked;
		// requireContext throws IllegalStateException when the fragment is not attached, so invoke
		// may run only while it is. Registration happens on every invoke and always before the
		// adapter is built.
		EntityInserter.registerAdapters(fragment.requireContext());
		LayoutInflater layoutInflater = fragment.getLayoutInflater();
		Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
		// Arguments are positional: the single false is the only flag here, and the three nulls
		// and the trailing int are passed as they stand.
		return new PostFeedAdapter(layoutInflater, new ResultRouter(1, fragment), new DispatchLambda(1, fragment), new ActionHandler(1, fragment), new HomeEventHandler(0, fragment), new PostActionHandler2(0, fragment), new PostMenuHandler(0, fragment), new LikedImageViewer(fragment), new MultiActionCallback(1, fragment), new ActionsQueryCallback(2, fragment), Liked$postAdapter$2$10.A, false, new FragmentEventHandler3(0, fragment), new LikedImagesBinder(fragment), new LikedTagSelectionHandler(fragment), new LikedPostActionHandler(fragment), new ActionCallbacks(1, fragment), null, null, null, 16267264);
	}
}
