// Piece of ClickHandler.java: kind 1 (a comment row's avatar) and the default
// (FullPostViewHolder's retry). Both holders are in the build, but app.clicks.CommentListAdapter.CommentListViewHolder
// keeps its binding and onProfileItemClicked private, its binding's comment is named commenter, and Comment has no
// getUser(); FullPostViewHolder holds no onRetryClick. Each case goes back into the switch of ClickHandler.onClick with
// them, together with the imports it uses; then this file is deleted.

// imports
import app.home.hilt.CommentsFunctionRef;
import app.clicks.CommentListAdapter;
import app.feed.adapter.FullPostViewHolder;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Kind 1 expects target to be a CommentListViewHolder, and the cast throws for any
             * other holder. The click hands the bound comment's author to the holder's profile
             * callback.
             */
            case 1:
                CommentListAdapter.CommentListViewHolder commentListViewHolder = (CommentListAdapter.CommentListViewHolder) this.target;
                CommentsFunctionRef commentsFunctionRef = commentListViewHolder.onProfileItemClicked;
                // Both the bound comment and its user are required here.
                Comment comment = commentListViewHolder.binding.comment;
                /**
                 * Intrinsics.checkNotNull throws NullPointerException on null, so a row with no
                 * bound comment, or a comment with no user, raises an exception instead of
                 * ignoring the click.
                 */
                Intrinsics.checkNotNull(comment);
                User user = comment.getUser();
                Intrinsics.checkNotNull(user);
                commentsFunctionRef.invoke(user);
                /**
                 * This return keeps case 1 from falling into default, which would cast the same
                 * target to FullPostViewHolder.
                 */
                return;
            // Any kind other than 0 to 3 treats target as a FullPostViewHolder.
            default:
                /**
                 * This cast throws for any target that is not a FullPostViewHolder, whatever the
                 * kind number was.
                 */
                FullPostViewHolder fullPostViewHolder = (FullPostViewHolder) this.target;
                // Retry runs only while details are shown and a post is bound; otherwise the click
                // is ignored.
                if (fullPostViewHolder.showDetails) {
                    // The post is read at click time, so retry acts on whatever post the holder
                    // has bound now.
                    DisplayPost displayPost = fullPostViewHolder.boundPost;
                    if (displayPost == null) {
                        return;
                    }
                    fullPostViewHolder.onRetryClick.invoke(displayPost);
                    return;
                }
                /**
                 * While details are hidden the click does nothing, even if a post is bound.
                 */
                return;
