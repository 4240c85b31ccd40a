package com.gardenor.app.ui.home.profile.posts;

import android.view.LayoutInflater;

import app.data.dao.ActionsQueryCallback;
import app.feed.adapter.PostFeedAdapter;
import app.hilt.fragments.FragmentEventHandler3;
import app.hilt.fragments.HomeUiLambda;
import app.hilt.fragments.ImagePagerBinder;
import app.hilt.fragments.TagSelectionHandler;
import app.ui.listeners.EventHandler;
import kotlin.Unit;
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
		LayoutInflater layoutInflater = fragment.getLayoutInflater();
		// Fails immediately with an exception if the inflater is null, rather than during row
		// inflation.
		Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
		// Callbacks are matched by position, and UserPostActionHandler occupies the play-post
		// slot.
		// The content action, share, comments, images, tags, likes and queue-or-play callbacks are wired; the others wait with their
		// helpers (UserPostsAdapterFactory.2.java) and do nothing. The flags and the last callbacks are the adapter's defaults.
		return new PostFeedAdapter(layoutInflater, post -> Unit.INSTANCE, new FragmentEventHandler3(1, fragment), post -> Unit.INSTANCE, new EventHandler(fragment, 1), new HomeUiLambda(fragment, 1), post -> Unit.INSTANCE, (post, image) -> Unit.INSTANCE, user -> Unit.INSTANCE, station -> Unit.INSTANCE, playlistId -> Unit.INSTANCE,
				true, false, false, post -> Unit.INSTANCE, new ImagePagerBinder(0, fragment), new TagSelectionHandler(0, fragment), new UserPostActionHandler(fragment), new ActionsQueryCallback(3, fragment),
				post -> Unit.INSTANCE, post -> Unit.INSTANCE, post -> Unit.INSTANCE, false, false);
	}
}
