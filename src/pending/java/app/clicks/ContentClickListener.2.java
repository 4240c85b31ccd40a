// Piece of ContentClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 2 and 3 (default) of ContentClickListener,
// whose targets (CommentListAdapter, Playlist, FullPostViewHolder) are not in the build yet. Each case goes back into the switch of
// ContentClickListener with its screen, together with the imports it uses; then this file is deleted.

// imports
import checks.NullChecks;
import app.home.hilt.CommentsFunctionRef;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.playlist.Playlist;
import app.feed.adapter.FullPostViewHolder;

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
            case 2: {
                FragmentHelper.findNavController((Playlist) data).navigateUp();
                return;
            }
            case 3: {
                FullPostViewHolder holder = (FullPostViewHolder) data;
                // Cancel fires only while details are shown and a post is bound; otherwise the
                // click is ignored.
                if (holder.showDetails) {
                    DisplayPost post = holder.boundPost;
                    if (post != null) {
                        holder.onCancelClick.invoke(post);
                    }
                }
                return;
            }
