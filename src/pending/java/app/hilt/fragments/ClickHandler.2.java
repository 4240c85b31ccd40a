// Piece of ClickHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 1, 2 and 4 (default) of ClickHandler,
// whose targets (Liked, HeadingBottomSheet, CommentListAdapter, StationAccess) are not in the build yet. Each case goes back into the switch of
// ClickHandler with its screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.station.create.StationAccess;
import app.comments.CommentListAdapter;
import app.ui.heading.HeadingBottomSheet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.throwUninitializedPropertyAccessException("unfollowButtonAction");
                throw null;
            case 2:
                CommentListAdapter.ViewHolder holder = (CommentListAdapter.ViewHolder) this.target;
                Comment comment = holder.commentItem.comment;
                Intrinsics.checkNotNull(comment);
                // Sends the holder's current position, so the listener gets the row the comment is
                // in now.
                holder.actionListener.onAction(Integer.valueOf(holder.b()), comment, ActionType.DISLIKE);
                return;
            case 4:
                StationAccess stationAccess = (StationAccess) this.target;
                stationAccess.submitAccess();
                return;
