/*
 * Handles a play tap on a saved-post row. If the seventh home view model reports active playback,
 * an AddToQueueDialog is shown on the parent fragment manager. If not, the post is played at once
 * through the media view model using its postId string.
 */
package com.gardenor.app.ui.home.profile.posts;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui.injection.DispatchCallback;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

public final class SavedPostActionHandler implements Function1 {

	public final Saved saved;
	public SavedPostActionHandler(Saved saved) {
		this.saved = saved;
	}

	@Override
	public final Object invoke(Object obj) {
		// The cast and the Kotlin check stop a wrong type or a null before either branch.
		DisplayPost displayPost = (DisplayPost)obj;
		Intrinsics.checkNotNullParameter(displayPost, "post");
		Saved fragment = this.saved;
		if(fragment.getHomeViewModel7().isPlaybackActive()) {
			// The queue listener carries this post, and the DispatchCallback on dismiss carries
			// only the fragment.
			Saved$postAdapter$2$14$dialog$1 dialogCallback = new Saved$postAdapter$2$14$dialog$1(fragment, displayPost, null);
			DispatchCallback resultCallback = new DispatchCallback(3, fragment);
			AddToQueueDialog dialog = new AddToQueueDialog();
			// Both listener fields are set directly before show, so either outcome has a handler.
			dialog.queueListener = dialogCallback;
			dialog.dismissListener = resultCallback;
			dialog.show(fragment.getParentFragmentManager(), null);
		}else {
			MediaViewModel mediaViewModel = fragment.getMediaViewModel();
			// postId is read as a field and passed to playPost as a string, after the check
			// rejects a null toString result.
			String uuid = displayPost.postId.toString();
			Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
			mediaViewModel.playPost(uuid);
		}
		return Unit.INSTANCE;
	}
}
