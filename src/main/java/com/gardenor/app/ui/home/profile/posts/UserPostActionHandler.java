/*
 * Decides what a play tap on a user-posts row does. While the home view model reports playback, it
 * shows an AddToQueueDialog; otherwise it asks the media view model to play the post by its id
 * string. Unlike the tag handler there is no ask-before-queue check, so the dialog appears every
 * time something is playing.
 */
package com.gardenor.app.ui.home.profile.posts;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.data.dao.AudioFilesAndUiLambda;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

public final class UserPostActionHandler implements Function1 {

	public final UserPosts userPosts;
	public UserPostActionHandler(UserPosts userPosts) {
		this.userPosts = userPosts;
	}

	@Override
	public final Object invoke(Object obj) {
		// A non-DisplayPost argument fails the cast, and a null one fails the Kotlin check, before
		// any view model is touched.
		DisplayPost displayPost = (DisplayPost)obj;
		Intrinsics.checkNotNullParameter(displayPost, "post");
		UserPosts fragment = this.userPosts;
		if(fragment.getHomeViewModel().isPlaying()) {
			// The positive-button callback holds the fragment and this post, while the negative
			// one holds only the fragment.
			UserPosts$postAdapter$2$14$dialog$1 dialogCallback = new UserPosts$postAdapter$2$14$dialog$1(fragment, displayPost, null);
			AudioFilesAndUiLambda resultCallback = new AudioFilesAndUiLambda(2, fragment);
			AddToQueueDialog dialog = new AddToQueueDialog();
			dialog.setOnPositiveButtonClicked(dialogCallback);
			dialog.setOnNegativeButtonClicked(resultCallback);
			dialog.show(fragment.getParentFragmentManager(), null);
		}else {
			MediaViewModel mediaViewModel = fragment.getMediaViewModel();
			// playPost takes the id as a string, and the Kotlin check rejects a null toString
			// result.
			String uuid = displayPost.getPid().toString();
			Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
			mediaViewModel.playPost(uuid);
		}
		return Unit.INSTANCE;
	}
}
