/*
 * Handles a play tap on one row of the tag posts list. If the home view model reports playback and
 * its ask-before-queue flag is on, it opens an AddToQueueDialog. Otherwise it starts the post at
 * once through the media view model. TagPostsAdapterFactory builds one of these and passes it to
 * PostFeedAdapter as the play-post callback.
 */
package com.gardenor.app.ui.home.profile.posts;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.hilt.fragments.FragmentObserver;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

public final class TagPostActionHandler implements Function1 {

	public final TagPosts tagPosts;
	public TagPostActionHandler(TagPosts tagPosts) {
		this.tagPosts = tagPosts;
	}

	@Override
	public final Object invoke(Object obj) {
		// The cast throws ClassCastException for anything that is not a DisplayPost. The Kotlin
		// parameter check then fails fast on null, so both branches can use the post freely.
		DisplayPost displayPost = (DisplayPost)obj;
		Intrinsics.checkNotNullParameter(displayPost, "post");
		TagPosts fragment = this.tagPosts;
		// While something is playing, a queue dialog is shown instead of starting playback
		// straight away, unless its box was checked before.
		if(fragment.getHomeViewModel().isPlaying() && fragment.getHomeViewModel().getAskBeforeQueue()) {
			// Only the positive callback carries this post, with a null third argument. The
			// negative callback gets just the fragment, so it cannot act on the row.
			TagPosts$postAdapter$2$14$dialog$1 dialogCallback = new TagPosts$postAdapter$2$14$dialog$1(fragment, displayPost, null);
			FragmentObserver resultCallback = new FragmentObserver(0, fragment);
			AddToQueueDialog dialog = new AddToQueueDialog();
			dialog.setOnPositiveButtonClicked(dialogCallback);
			dialog.setOnNegativeButtonClicked(resultCallback);
			// The dialog is shown on the parent fragment manager with no tag, and invoke returns
			// without waiting for a choice.
			dialog.show(fragment.getParentFragmentManager(), null);
		}else {
			MediaViewModel mediaViewModel = fragment.getMediaViewModel();
			// The post id's string form is what playPost takes. The Kotlin check makes a null
			// toString result fail here instead of inside the view model.
			String uuid = displayPost.getPid().toString();
			Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
			mediaViewModel.playPost(uuid);
		}
		// Function1 must return an object, and Unit is Kotlin's value for no result.
		return Unit.INSTANCE;
	}
}
