// Piece of ProfileActionClickListener.java: kind 2 (a comment row's holder,
// b2.CommentListAdapter.CommentViewHolder with a listener, held by no file; the build's app.clicks.CommentListAdapter
// has no such holder) and the default (FullPostViewHolder's post menu: the holder, in the build, holds no displayPost
// or onPostMenuClick). Each case goes back into the switch of ProfileActionClickListener.onClick with the imports it
// uses once what it names is in; then this file is deleted.

// imports
import app.callbacks.DataLoadHandler;
import app.feed.adapter.FullPostViewHolder;
import b2.CommentListAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.profile.Profile;

            case 2:
                {
                    // Case 2 needs a CommentListAdapter.CommentViewHolder as its target. The
                    // listener and the bound comment both come from that holder and are read when
                    // the click happens.
                    CommentListAdapter.CommentViewHolder holder = (CommentListAdapter.CommentViewHolder) this.target;
                    DataLoadHandler listener = holder.listener;
                    Comment comment = holder.binding.comment;
                    // A holder without a bound comment throws instead of passing null to the
                    // listener.
                    Intrinsics.checkNotNull(comment);
                    // The listener always gets a real comment, because the check above throws
                    // first.
                    listener.invoke(comment);
                    return;
                }
            /**
             * Every kind not caught by an earlier case lands here, so the target must be a
             * FullPostViewHolder or the cast throws.
             */
            default:
                {
                    FullPostViewHolder holder = (FullPostViewHolder) this.target;
                    DisplayPost displayPost = holder.displayPost;
                    // Post menu opens only when the holder has a post bound.
                    if (displayPost != null) {
                        // Unlike case 2, an unbound holder is skipped silently here rather than
                        // throwing, and the menu callback receives the bound DisplayPost itself.
                        holder.onPostMenuClick.invoke(displayPost);
                    }
                    return;
                }
