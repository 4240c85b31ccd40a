/*
 * Builds, on each invoke, a new PostFeedAdapter for the tag posts fragment. Rows are inflated with
 * that fragment's LayoutInflater, and every row callback is a helper object bound to the same
 * fragment. TagPostActionHandler decides play-or-queue for a tapped post. The remaining slots are
 * filled by position, with three boolean flags in the middle, two at the end, and no-op lambdas
 * where this list needs no action.
 */
package com.gardenor.app.ui.home.profile.posts;

import android.view.LayoutInflater;


import app.feed.adapter.PostFeedAdapter;
import app.home.fragments.PostStatusObserver;
import app.home.fragments.StationStatusObserver;
import app.home.fragments.UserResultObserver;
import app.hilt.fragments.FragmentActionHandler;
import app.hilt.fragments.FragmentActionHandler2;
import app.hilt.fragments.FragmentEventHandler;
import app.hilt.fragments.FragmentEventHandler2;
import app.hilt.fragments.ImageViewerOpener2;
import app.hilt.fragments.PostActionHandler;
import app.hilt.fragments.PostUpdateHandler;
import app.hilt.fragments.TagImagesBinder;
import app.hilt.fragments.TagSelectionHandler2;
import text.ViewHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * As a Function0 it can be passed wherever a no-argument Kotlin function is expected, and invoke
 * hands back the adapter typed as Object.
 */
public final class TagPostsAdapterFactory implements Function0 {

	/**
	 * Every callback built in invoke captures this fragment, so the adapter must not outlive it.
	 */
	public final TagPosts tagPosts;
	public TagPostsAdapterFactory(TagPosts tagPosts) {
		this.tagPosts = tagPosts;
	}

	@Override
	public final Object invoke() {
		TagPosts fragment = this.tagPosts;
		// The inflater comes from the fragment itself, so rows pick up its context and theme. The
		// Kotlin check turns a null inflater into an immediate failure here rather than a later
		// one in the adapter.
		LayoutInflater layoutInflater = fragment.getLayoutInflater();
		Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
		// Callbacks are matched by position; TagPostActionHandler goes in the play-post slot.
		// Reordering the arguments changes which action each callback handles.
		// The flags and the last callbacks are the adapter's defaults.
		return new PostFeedAdapter(layoutInflater, new ViewHandler(1, fragment), new PostActionHandler(0, fragment), new PostUpdateHandler(fragment, 0), new StationStatusObserver(fragment, 1), new UserResultObserver(fragment, 1), new PostStatusObserver(fragment, 1), new ImageViewerOpener2(fragment), new FragmentActionHandler2(fragment, 0), new FragmentActionHandler(fragment, 1), playlistId -> Unit.INSTANCE,
				true, false, false, new FragmentEventHandler(1, fragment), new TagImagesBinder(fragment), new TagSelectionHandler2(fragment), new TagPostActionHandler(fragment), new FragmentEventHandler2(fragment, 0),
				post -> Unit.INSTANCE, post -> Unit.INSTANCE, post -> Unit.INSTANCE, false, false);
	}
}
