// Piece of ResultHandler.java: the kinds 1, 2, 3, 5 of ResultHandler, whose targets
// (other screens) wait for what the build does not hold (see below). Each case goes back into the switch of ResultHandler.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted. Kind 0 (RecordedFileActions) and 4 (Replies) are back. With the
// first of these cases back, the switch's end is reachable again and takes back its closing statement:
//		return Unit.INSTANCE;   (after the switch, before invoke's closing brace)
// What each kind lacks (compiled into ResultHandler against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 1: androidx.lifecycle.y_2 (a shrunk name), held
// by no file; com.gardenor.app.ui.home.profile.posts.History (pending); DisplayPost.postId; Pair.b. kind 2:
// incompatible types: SearchViewModel cannot be converted to boolean. kind 3: PostScreenBaseBinding.contentLayout.
// kind 5: app.binding.BindingInflater, held by no file; com.gardenor.app.ui.onboarding.auth.InterestsRetry, held by
// no file; Interests.binding is private.

// imports
import app.callbacks2.FragmentActionRunner;
import app.binding.BindingInflater;
import androidx.lifecycle.y_2;
import app.util2.SnackbarAction;
import app.util2.UiHelpers;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.profile.posts.History;
import com.gardenor.app.ui.home.search.BajaSearch;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.ui.home.viewmodels.SearchViewModel;
import com.gardenor.app.ui.onboarding.auth.Interests;
import com.gardenor.app.ui.onboarding.auth.InterestsRetry;
import com.gardenor.app.utils.base.BaseHomeFragment;
import java.util.UUID;
import kotlin.Pair;
import collectors.PostActionsViewModel;

			/**
			 * Kind 1 expects item to be a DisplayPost and owner to be a History; the null check on
			 * the post throws before anything plays or loads.
			 */
			case 1:
				DisplayPost post = (DisplayPost) item;
				Intrinsics.checkNotNullParameter(post, "post");
				
				History history = (History) this.owner;
				/**
				 * A null pair means nothing is current, so the click skips the toggle and always
				 * loads the post.
				 */
				Pair currentUserId = history.getHomeViewModel5().getNowPlaying();
				
				y_2 mediaViewModel = history.mediaViewModel;
				UUID postId = post.postId ;
				// Clicking the post that is already current toggles play and pause instead of
				// reloading.
				if (currentUserId != null) {
					// For example, when the post's id prints as the same string the pair holds,
					// the click toggles playback; any other id falls through to the load below.
					String userId = postId.toString();
					// The current media's second element is compared against the post id as a
					// string.
					if (Intrinsics.areEqual(currentUserId.b, userId)) {
						// Only a playingState result equal to Boolean.TRUE pauses; false or null
						// both lead to play.
						if (Intrinsics.areEqual(((MediaViewModel) mediaViewModel.getValue()).playingState.d(),
								Boolean.TRUE)) {
							((MediaViewModel) mediaViewModel.getValue()).pause();
							// The pause path leaves by break and the play path by return, so
							// neither of them reloads the post.
							break;
						}
						
						((MediaViewModel) mediaViewModel.getValue()).play();
						return Unit.INSTANCE;
					}
				}
				
				// Another post: set the date, then load its media from the history path.
				PostActionsViewModel postActionsViewModel =
						(PostActionsViewModel)
						history.postsViewModel.getValue();
				
				/**
				 * setDate runs before the load, so the posts view model already holds the selected
				 * post's date when media starts loading.
				 */
				postActionsViewModel.setDate(post.date);
				// Argument 4 and the "/history/" prefix are passed straight to MediaId; the final
				// argument is null.
				com.gardenor.app.ui.home.player.media.MediaId mediaId = new com.gardenor.app
						.ui.home.player.media.MediaId(
						4,
						"/history/",
						postId.toString(),
						null
				);
				
				
				MediaViewModel mediaVm = (MediaViewModel) mediaViewModel.getValue();
				
				/**
				 * The load path comes from MediaId.buildPath, and the second argument is null.
				 */
				mediaVm.load(mediaId.buildPath(), null);
				break;
			case 2:
				/**
				 * Kind 2 expects owner to be a BajaSearch and refreshes through its search view
				 * model.
				 */
				SearchViewModel searchVm = ((BajaSearch) this.owner).getSearchViewModel();
				
				// Refreshes carousels with false and 5 as given.
				SearchViewModel.fetchCarousels(searchVm, false, 5);
				break;
			case 3:
				/**
				 * Kind 3 expects item to be a Boolean and owner to be a HomeActivity.
				 */
				Boolean visibility = (Boolean) item;
				
				// A null visibility changes nothing; true shows both player views (0), false hides
				// them (8).
				if(visibility != null) {
					HomeActivity activity = (HomeActivity) this.owner;
					// The two values are computed separately but from the same flag, so the player
					// and the mini player always end with the same visibility.
					int playerVy = visibility ? 0 : 8;
					int miniPlayerVy = visibility ? 0 : 8;
					
					activity.getBinding().contentLayout.playerView
							.setVisibility(playerVy);
					activity.getBinding().contentLayout.miniPlayer
							.setVisibility(miniPlayerVy);
				}
				return Unit.INSTANCE;
			case 5:
				/**
				 * Kind 5 expects item to be a ResponseStatus and owner to be an Interests screen;
				 * a null status returns Unit without touching the view.
				 */
				ResponseStatus response = (ResponseStatus) item;
				if(response == null) return Unit.INSTANCE;
				
				Interests interests = (Interests) this.owner;
				// Ordinal 3 offers one snackbar action; 2 and 4 to 7 offer a retry; other ordinals
				// show nothing.
				switch (response.ordinal()) {
					case 3:
						// Both snackbar branches read interests.binding and throw through the
						// uninitialized-property helper when it is null, so a status that arrives
						// before the view exists fails instead of showing nothing.
						BindingInflater layoutInterestBinding = interests.binding;
						if (layoutInterestBinding == null) {
							Intrinsics.throwUninitializedPropertyAccessException(
									"binding");
							throw null;
						}
						
						// The message comes from the status's own string id, so each status shows
						// its own text.
						String callString = interests.getString(
								response.getStringId());
						Intrinsics.checkNotNullExpressionValue(callString,
								"getString(...)");
						// Ordinal 3's action runs FragmentActionRunner kind 1 on the screen under
						// one label resource, while the retry branch uses InterestsRetry under the
						// other.
						SnackbarAction snackBarAction = new SnackbarAction(
								2132018064,
								new FragmentActionRunner(
										1,
										interests
								)
						);
						
						// The snackbar is anchored on the binding's container and passes 8 as the
						// last argument, the same in both branches.
						UiHelpers.showSnackbar(layoutInterestBinding.container,
								callString, snackBarAction, 8
						);
						break;
					
					// For example, ordinal 5 lands here and shows its own message with a retry,
					// while ordinal 0 or 1 reaches the default and shows nothing.
					case 2:
					case 4:
					case 5:
					case 6:
					case 7:
						BindingInflater layoutInterestBinding2 = interests.binding;
						if (layoutInterestBinding2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException(
									"binding");
							throw null;
						}
						String messageString2 = interests.getString(
								response.getStringId());
						
						Intrinsics.checkNotNullExpressionValue(messageString2,
								"getString(...)");
						SnackbarAction snackAction2 = new SnackbarAction(
								2132018116,
								new InterestsRetry(interests)
						);
						
						UiHelpers.showSnackbar(layoutInterestBinding2.container,
								messageString2, snackAction2, 8
						);
						break;
					default:
						break;
				}
				
				/**
				 * Unit is returned for every non-null status, whether it showed a snackbar or not.
				 */
				return Unit.INSTANCE;
