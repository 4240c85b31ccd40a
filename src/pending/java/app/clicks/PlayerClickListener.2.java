// Piece of PlayerClickListener.java: the kinds 0 and 2 (default) of PlayerClickListener,
// whose targets (CommentListAdapter, Player) wait for what the build does not hold (see below). Each case goes back into the switch of
// PlayerClickListener with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into PlayerClickListener against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0: checks.NullChecks, held by no file;
// CommentListViewHolder.binding is private; CommentItemBinding2.comment; CommentListViewHolder.getBoundPosition().
// kind 2: Player.getMediaViewModel is private; MediaViewModel.stop().

// imports
import checks.NullChecks;
import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.player.Player;

            /**
             * Handles two click kinds: kind 0 treats data as a comment row holder and submits a
             * LIKE action for that row's comment through its onActionSubmitted callback, and kind
             * 2 treats data as a Player and stops its media view model. The kind chosen must match
             * data's runtime type, or the cast fails with ClassCastException.
             */
            case 0: {
                CommentListAdapter.CommentListViewHolder holder =
                        (CommentListAdapter.CommentListViewHolder) data;
                Comment comment = holder.binding.comment;
                NullChecks.checkNotNull(comment);
                // The like is submitted with the row's bound position alongside the comment.
                Integer position = holder.getBoundPosition();
                ActionType actionType = ActionType.LIKE;
                // submit receives the position first, then the comment, then the fixed LIKE type.
                holder.onActionSubmitted.submit(position, comment, actionType);
                return;
            }
            case 2: {
                ((Player) data).getMediaViewModel().stop();
                return;
            }
