/*
 * Click handler dispatching on kind to five actions, each using the object stored in data: 0
 * passes a comment row's comment to the row's item callback, 1 and 3 navigate up from a Topics or
 * Player fragment, 2 navigates from a FeedActions fragment with a fixed action id, and any other
 * kind adds a full post row's bound post to the queue.
 */
package app.clicks;

import app.callbacks.DataLoadHandler;
import checks.NullChecks;
import directions.ActionDirection;
import app.navigation.fragment.FragmentHelper;

import android.view.View;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.feed.actions.FeedActions;
import com.gardenor.app.ui.home.player.Player;
import com.gardenor.app.ui.home.settings.topic.Topics;
import com.gardenor.app.utils.AppUtils;

import app.feed.adapter.FullPostViewHolder;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;

    public ActionClickListener(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CommentListAdapter.CommentListViewHolder holder =
                        (CommentListAdapter.CommentListViewHolder) data;
                DataLoadHandler callback = holder.onItemClick;
                Comment comment = holder.binding.comment;
                NullChecks.checkNotNull(comment);
                callback.invoke(comment);
                return;
            }
            case 1: {
                FragmentHelper.findNavController((Topics) data).navigateUp();
                return;
            }
            case 2: {
                FeedActions gridtabOnClick = (FeedActions) data;
                ActionDirection action = new ActionDirection(2131361988);
                AppUtils.navigateWithAction(FragmentHelper.findNavController(gridtabOnClick), action);
                return;
            }
            case 3: {
                FragmentHelper.findNavController((Player) data).navigateUp();
                return;
            }
            // Every kind other than 0 to 3 lands here, so data must then be a FullPostViewHolder
            // or the cast fails.
            default: {
                FullPostViewHolder holder = (FullPostViewHolder) data;
                DisplayPost post = holder.boundPost;
                // Clicks on a row with no post bound are ignored.
                if (post != null) {
                    holder.onAddToQueueClick.invoke(post);
                }
                return;
            }
        }
    }
}
