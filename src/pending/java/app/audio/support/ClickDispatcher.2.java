// Piece of ClickDispatcher.java: the kinds 0, 2, 3 and the default (the like-list
// handling after the switch) of ClickDispatcher (kind 1, LiveRecordSettingsFragment's back, is back). They wait for
// what no file holds: kind 0 AppUtils.navigate(Fragment, NavDirections) (AudioFiles is in); kind 2 comments.CommentListAdapter
// (the build's app.clicks.CommentListAdapter has no ViewHolder.listener/getItemPosition; and Station builds
// ClickDispatcher(2, ..) for its live toggle, which stands as the switch's default); kind 3 UpdatePlayerMediaList
// (pending); the default reads FullPostViewHolder.onLikesClick, where the build's holder has onLikesClicked, and no
// screen in the build builds a kind above 3. Each case goes back into the switch of
// ClickDispatcher with its imports; then this file is deleted.

// imports
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;
import com.gardenor.app.ui.home.settings.topic.UpdatePlayerMediaList;
import com.gardenor.app.utils.AppUtils;
import app.feed.adapter.FullPostViewHolder;
import comments.CommentListAdapter;
import java.util.UUID;

        /**
         * Every listed case returns, so only kinds without a case reach the likes code after the
         * switch.
         */
        switch (this.kind) {
            // Unlisted kinds fall to the like-list handling after the switch.
            default: {
                break;
            }
            case 3: {
                // Both pops below are made through the same call on this screen, which is looked
                // up again for each one.
                UpdatePlayerMediaList mediaList = (UpdatePlayerMediaList)this.target;
                // Pops two destinations
                K0.c_2.b(mediaList).e();
                // The second pop leaves the screen below the previous one as well.
                K0.c_2.b(mediaList).e();
                return;
            }
            case 2: {
                // The comment is read from the row's binding at tap time, so it is the one bound
                // to that row now.
                CommentListAdapter.ViewHolder holder = (CommentListAdapter.ViewHolder)this.target;
                Comment comment = holder.binding.comment;
                // The bound comment must be non-null when the menu button is tapped, or this check
                // throws.
                Intrinsics.checkNotNull(comment);
                // The position comes from the holder and is passed to onAction boxed, as an
                // Integer.
                Integer position = holder.getItemPosition();
                ActionType type = ActionType.MENU_BUTTON;
                // onAction takes an action type, so MENU_BUTTON tells the listener which control
                // on the row fired.
                holder.listener.onAction(position, comment, type);
                return;
            }
            case 0: {
                I0.a_2 directions = new I0.a_2(2131361953);
                // Any target that is not AudioFiles throws ClassCastException at this cast.
                AppUtils.navigate((AudioFiles)this.target, directions);
                return;
            }
        }
        /**
         * Reached only by kinds without a case; their target must be a FullPostViewHolder.
         */
        FullPostViewHolder holder = (FullPostViewHolder)this.target;
        DisplayPost post = holder.boundPost;
        // Opens the likes list only for a bound post with at least one like and a post id.
        if (post == null) return;
        /**
         * A likes count of zero, or a negative one, stops here, so a post with no likes opens
         * nothing.
         */
        if (post.likesCount <= 0L) return;
        UUID postId = post.postId;
        if (postId == null) return;
        String id = postId.toString();
        if (id == null) return;
        /**
         * The callback receives the id's string form, not the UUID.
         */
        holder.onLikesClick.invoke(id);
