// Piece of ProfileActionClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 2, 3, default of ProfileActionClickListener, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of ProfileActionClickListener.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import app.callbacks.DataLoadHandler;
import app.feed.adapter.FullPostViewHolder;
import b2.CommentListAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.player.Player;
import com.gardenor.app.ui.home.profile.Profile;

            case 2:
                {
                    CommentListAdapter.CommentViewHolder holder = (CommentListAdapter.CommentViewHolder) this.target;
                    DataLoadHandler listener = holder.listener;
                    Comment comment = holder.binding.comment;
                    // A holder without a bound comment throws instead of passing null to the
                    // listener.
                    Intrinsics.checkNotNull(comment);
                    listener.invoke(comment);
                    return;
                }
            case 3:
                // Back from the player pops one navigation entry.
                FragmentKt.findNavController((Player) this.target).popBackStack();
                return;
            default:
                {
                    FullPostViewHolder holder = (FullPostViewHolder) this.target;
                    DisplayPost displayPost = holder.displayPost;
                    // Post menu opens only when the holder has a post bound.
                    if (displayPost != null) {
                        holder.onPostMenuClick.invoke(displayPost);
                    }
                    return;
                }
