// Piece of ContentClickListener.java: the kinds 0 and 3 of ContentClickListener
// (kind 2, Playlist's back, is back). Kind 0 needs CommentListAdapter.CommentListViewHolder and checks.NullChecks,
// held by no file (the build's app.clicks.CommentListAdapter has no such holder); kind 3 reads FullPostViewHolder's
// showDetails and onCancelClick, which the build's holder does not hold. Each case goes back into the switch of
// ContentClickListener with the imports it uses; then this file is deleted.

// imports
import checks.NullChecks;
import app.home.hilt.CommentsFunctionRef;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
import app.feed.adapter.FullPostViewHolder;

            /**
             * Routes a click by its kind: kind 0 treats the clicked object as a comment row holder
             * and hands the author of that row's comment to the holder's profile callback, while
             * kind 3 treats it as a full post holder and passes its bound post to the cancel
             * callback. Each case casts data itself, so the kind and the object's runtime type
             * must agree or the cast throws ClassCastException.
             */
            case 0: {
                CommentListAdapter.CommentListViewHolder holder =
                        (CommentListAdapter.CommentListViewHolder) data;
                CommentsFunctionRef gridtabOnClick = holder.onProfileItemClicked;
                Comment comment = holder.binding.comment;
                // Both the comment and its user must be present before the profile callback runs;
                // otherwise the click throws.
                NullChecks.checkNotNull(comment);
                User user = comment.getUser();
                NullChecks.checkNotNull(user);
                gridtabOnClick.invoke(user);
                return;
            }
            case 3: {
                FullPostViewHolder holder = (FullPostViewHolder) data;
                // Cancel fires only while details are shown and a post is bound; otherwise the
                // click is ignored.
                if (holder.showDetails) {
                    // The post is read once into a local, so the value tested for null is the same
                    // one handed to onCancelClick.
                    DisplayPost post = holder.boundPost;
                    if (post != null) {
                        holder.onCancelClick.invoke(post);
                    }
                }
                return;
            }
