// Piece of PlayerClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 and 2 (default) of PlayerClickListener,
// whose targets (CommentListAdapter, Player) are not in the build yet. Each case goes back into the switch of
// PlayerClickListener with its screen, together with the imports it uses; then this file is deleted.

// imports
import checks.NullChecks;
import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.player.Player;

            case 0: {
                CommentListAdapter.CommentListViewHolder holder =
                        (CommentListAdapter.CommentListViewHolder) data;
                Comment comment = holder.binding.comment;
                NullChecks.checkNotNull(comment);
                // The like is submitted with the row's bound position alongside the comment.
                Integer position = holder.getBoundPosition();
                ActionType actionType = ActionType.LIKE;
                holder.onActionSubmitted.submit(position, comment, actionType);
                return;
            }
            case 2: {
                ((Player) data).getMediaViewModel().stop();
                return;
            }
