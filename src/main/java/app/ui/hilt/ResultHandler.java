/*
 * One-argument Kotlin callback whose kind chooses how to react to a delivered value. Kind 0 sets a
 * home view model toggle from a playing flag, and kind 4 reacts to a response status on a replies
 * screen. Any other kind opens the small profile of a post's commentator. Each branch casts owner
 * to a different fragment, so kind and owner must match; every path returns Unit.
 */
package app.ui.hilt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions3.SmallProfileNavigationAction;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.ui.home.post.add.audio.recorded.actions.RecordedFileActions;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;
import app.databinding.LoadingListBinding2;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.comments.replies.Replies;

public final class ResultHandler implements Function1 {
	public final int kind;
	public final Object owner;
	
	
	public ResultHandler(int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}
	
	@Override
	public final Object invoke(Object item) {
		switch (kind) {
			case 0:
				// The secondary toggle is set to the opposite of the flag, so a true playing value
				// sets it to false.
				boolean isPlaying = (boolean) item;
				HomeViewModel viewModel = ((RecordedFileActions)
						this.owner
				).viewModel.getValue();
				viewModel.setSecondaryToggle(!isPlaying);
				return Unit.INSTANCE;
			case 4:
				ResponseStatus dataState = (ResponseStatus) item;
				// A null status is ignored with no toast or scroll.
				if(dataState == null) return Unit.INSTANCE;
				
				// Ordinal 0 does nothing; ordinal 1 shows a toast and scrolls the list back to
				// position 0; any other ordinal goes to the fragment's own status handler.
				switch (dataState.ordinal()) {
					case 0:
						break;
					
					default:
						Replies localFragment = (Replies) this.owner;
						switch (dataState.ordinal()) {
							case 1:
								String str = localFragment.getString(
										2132017297);
								Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
								AppUtils.showShortFragmentToast(localFragment, str);
								LoadingListBinding2 binding2 = localFragment.binding;
								
								if (binding2 == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								
								binding2.list.scrollToPosition(0);
								break;
							default:
								localFragment.handleResponseStatus(dataState);
								break;
						}
						break;
				}
				
				return Unit.INSTANCE;
			default:
				DisplayPost selectedPost = (DisplayPost) item;
				Intrinsics.checkNotNullParameter(selectedPost, "post");
				Comment comment = selectedPost.getComment() ;
				
				// A post without a comment, or a comment without a commentator, ends quietly with
				// no navigation.
				if(comment == null) return Unit.INSTANCE;
				User commentUser = comment.getCommentator();
				
				if(commentUser == null) return Unit.INSTANCE;
				UserDetails userDetails = commentUser.toUserDetails();
				
				SmallProfileNavigationAction navAction =
						new SmallProfileNavigationAction(userDetails);
				
				AppUtils.navigateWithAction(
						NavHostFragment.findNavController((SinglePost) this.owner), navAction);
				
				return Unit.INSTANCE;
		}
	}
}
