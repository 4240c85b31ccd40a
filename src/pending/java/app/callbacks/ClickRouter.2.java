// Piece of ClickRouter.java: the kinds 0, 2, 3 of ClickRouter. Their targets are in the
// build but lack what the kinds read: PostImageAdapter's holder has no binding.selectedImage, AlreadyJoinedDialog and
// PlaylistActionsSheet no dismissWith, the sheet no onContactUsClicked. Each case goes back into the switch of
// ClickRouter with them, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.domain.model.PostImageResponse;
import app.beldetra.AlreadyJoinedDialog;
import app.callbacks2.IntentActionRunner;
import playlist.PlaylistActionsSheet;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Each case casts the shared target to its own type; a kind paired with another target
             * throws ClassCastException.
             */
            case 0:
                PostImageAdapter.PostImageViewHolder postImageViewHolder = (PostImageAdapter.PostImageViewHolder) target;
                /**
                 * The image is read from the holder's binding at click time, so it is the one
                 * bound to that row now.
                 */
                PostImageResponse postImageResponse = postImageViewHolder.binding.selectedImage;
                // With no image bound to this holder the cancel click is ignored.
                if (postImageResponse != null) {
                    // The callback receives the image itself, not the holder or its position.
                    postImageViewHolder.onCancelClicked.invoke(postImageResponse);
                }
                break;
            case 2:
                ((AlreadyJoinedDialog) target).dismissWith(false, false);
                break;
            case 3:
                PlaylistActionsSheet playlistActionsSheet = (PlaylistActionsSheet) target;
                /**
                 * The callback field is read once into a local, so the null test and the call see
                 * the same value.
                 */
                IntentActionRunner onContactUsClicked = playlistActionsSheet.onContactUsClicked;
                if (onContactUsClicked != null) {
                    onContactUsClicked.invoke();
                    // The sheet is dismissed only after the callback has run.
                    playlistActionsSheet.dismissWith(false, false);
                }
                else {
                    // An unset callback is treated as a programming error and always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("onContactUsClicked");
                    // Never reached, as the call above always throws.
                    throw null;
                }
