package com.gardenor.app.ui.home.profile.posts;

import android.view.LayoutInflater;

import app.core.EntityInserter;
import app.data.dao.ActionsQueryCallback;
import app.feed.adapter.PostFeedAdapter;
import app.hilt.fragments.FragmentEventHandler3;
import app.hilt.fragments.HomeUiLambda;
import app.hilt.fragments.ImagePagerBinder;
import app.hilt.fragments.ImageViewerOpener;
import app.hilt.fragments.TagSelectionHandler;
import app.listeners.PostActionHandler;
import app.navigation.fragment.NavigationAction;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.EventHandler;
import app.ui.listeners.MultiActionCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the post feed adapter for a user's post list, with every callback bound to this fragment.
 */
public final class UserPostsAdapterFactory implements Function0 {

	public final UserPosts userPosts;
	public UserPostsAdapterFactory(UserPosts userPosts) {
		this.userPosts = userPosts;
	}

	@Override
	public final Object invoke() {
		UserPosts fragment = this.userPosts;
		// This throws unless the fragment is attached, and it has to run before the adapter
		// exists.
		EntityInserter.registerAdapters(fragment.requireContext());
		LayoutInflater layoutInflater = fragment.getLayoutInflater();
		// Fails immediately with an exception if the inflater is null, rather than during row
		// inflation.
		Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
		// Callbacks are matched by position, and UserPostActionHandler occupies the play-post
		// slot.
		return new PostFeedAdapter(layoutInflater, new MultiActionCallback(2, fragment), new FragmentEventHandler3(1, fragment), new ClickHandler(1, fragment), new EventHandler(fragment, 1), new HomeUiLambda(fragment, 1), new NavigationAction(1, fragment), new ImageViewerOpener(fragment), UserPosts$postAdapter$2$8.A, UserPosts$postAdapter$2$9.A, UserPosts$postAdapter$2$10.A, false, new PostActionHandler(fragment, 1), new ImagePagerBinder(0, fragment), new TagSelectionHandler(0, fragment), new UserPostActionHandler(fragment), new ActionsQueryCallback(3, fragment), null, null, null, 16267264);
	}
}
