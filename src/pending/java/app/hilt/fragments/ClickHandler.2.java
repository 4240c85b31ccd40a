// Piece of ClickHandler.java: the kinds 0, 1 and 2 of ClickHandler (kind 4,
// StationAccess' submit, is back; StationAccess submits through its own lambda). Kind 0 waits for Liked (pending);
// kind 1 reads HeadingBottomSheet.unfollowButtonAction and the shrunk l0(); kind 2 needs app.comments.CommentListAdapter,
// held by no file. Each case goes back into the switch of ClickHandler with the imports it uses; then this file is
// deleted.

// imports
import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.profile.posts.Liked;
import app.comments.CommentListAdapter;
import app.ui.heading.HeadingBottomSheet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Three click kinds, each acting on the target the handler holds. Kind 0 calls e on
             * the result of K0.c_2.b for the Liked screen. Kind 1 runs the HeadingBottomSheet's
             * unfollow action and then calls l0 on the sheet. Kind 2 reports a DISLIKE of the
             * holder's comment to its action listener.
             */
            case 0:
                // Navigates back from the Liked screen.
                K0.c_2.b((Liked) this.target).e();
                return;
            case 1:
                HeadingBottomSheet sheet = (HeadingBottomSheet) this.target;
                Function0 function0 = sheet.unfollowButtonAction;
                if (function0 != null) {
                    function0.invoke();
                    // The unfollow action runs first and the sheet closes after it; if no action
                    // was set, the click throws.
                    sheet.l0();
                    return;
                }
                /**
                 * throwUninitializedPropertyAccessException always throws, so the throw null after
                 * it is never reached; it is there only to meet Java's rule that every path ends.
                 */
                Intrinsics.throwUninitializedPropertyAccessException("unfollowButtonAction");
                throw null;
            case 2:
                CommentListAdapter.ViewHolder holder = (CommentListAdapter.ViewHolder) this.target;
                Comment comment = holder.commentItem.comment;
                /**
                 * A null comment throws here, before the listener is called, so no dislike is sent
                 * without a comment.
                 */
                Intrinsics.checkNotNull(comment);
                // Sends the holder's current position, so the listener gets the row the comment is
                // in now.
                holder.actionListener.onAction(Integer.valueOf(holder.b()), comment, ActionType.DISLIKE);
                return;
