/*
 * Handles a play tap on a liked-post row. While the sixth home view model reports active playback,
 * it opens an AddToQueueDialog whose listeners are set as fields. Otherwise it plays the post by
 * passing its postId string to the media view model.
 */
package com.gardenor.app.ui.home.profile.posts;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.hilt.fragments.FragmentCallback;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

public final class LikedPostActionHandler implements Function1 {

	public final Liked liked;
	public LikedPostActionHandler(Liked liked) {
		this.liked = liked;
	}

	@Override
	public final Object invoke(Object obj) {
		// A wrong type fails the cast and null fails the Kotlin check, so neither branch runs
		// without a post.
		DisplayPost displayPost = (DisplayPost)obj;
		Intrinsics.checkNotNullParameter(displayPost, "post");
		Liked fragment = this.liked;
		if(fragment.getHomeViewModel6().isPlaybackActive()) {
			// Only the queue listener is given the post; the dismiss listener is built from the
			// fragment alone.
			Liked$postAdapter$2$14$dialog$1 dialogCallback = new Liked$postAdapter$2$14$dialog$1(fragment, displayPost, null);
			FragmentCallback resultCallback = new FragmentCallback(0, fragment);
			AddToQueueDialog dialog = new AddToQueueDialog();
			// The listener fields are assigned directly, and both are in place before show is
			// called.
			dialog.queueListener = dialogCallback;
			dialog.dismissListener = resultCallback;
			dialog.show(fragment.getParentFragmentManager(), null);
		}else {
			MediaViewModel mediaViewModel = fragment.getMediaViewModel();
			// The id is read from the postId field and turned into the string that playPost takes.
			String uuid = displayPost.postId.toString();
			Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
			mediaViewModel.playPost(uuid);
		}
		return Unit.INSTANCE;
	}
}
