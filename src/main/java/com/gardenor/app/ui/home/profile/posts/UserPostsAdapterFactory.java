package com.gardenor.app.ui.home.profile.posts;

import android.view.LayoutInflater;

import app.callbacks.ResultHandler;
import app.data.dao.ActionsQueryCallback;
import app.feed.adapter.PostFeedAdapter;
import app.hilt.fragments.FeedActionHandler;
import app.hilt.fragments.FragmentEventHandler3;
import app.hilt.fragments.HomeUiLambda;
import app.hilt.fragments.ImagePagerBinder;
import app.hilt.fragments.PostUpdateHandler;
import app.hilt.fragments.TagSelectionHandler;
import app.home.hilt.CommentsFunctionRef;
import app.navigation.actions3.ImageViewerOpener;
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
		// The row's action, heart, commenter, picture and menu are the build's kinds of the feed's and TagPosts' (the first
		// commit's wait in UserPostsAdapterFactory.2.java); the user, station and playlist lambdas were no-ops there too.
		// The flags and the last callbacks are the adapter's defaults.
		return new PostFeedAdapter(layoutInflater, new FeedActionHandler(fragment, 4), new FragmentEventHandler3(1, fragment), new PostUpdateHandler(fragment, 4), new EventHandler(fragment, 1), new HomeUiLambda(fragment, 1), new ResultHandler(7, fragment), new ImageViewerOpener(fragment), user -> Unit.INSTANCE, station -> Unit.INSTANCE, playlistId -> Unit.INSTANCE,
				true, false, false, new CommentsFunctionRef(6, fragment), new ImagePagerBinder(0, fragment), new TagSelectionHandler(0, fragment), new UserPostActionHandler(fragment), new ActionsQueryCallback(3, fragment),
				post -> Unit.INSTANCE, post -> Unit.INSTANCE, post -> Unit.INSTANCE, false, false);
	}
}
