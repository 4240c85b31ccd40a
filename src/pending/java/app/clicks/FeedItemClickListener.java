/*
 * Handles two clicks chosen by kind: kind 0 takes the user who wrote a comment row's comment and
 * gives it to the row's profile callback, and any other kind leaves a FeedActions screen by
 * navigating up and then switches to the home tab.
 */
package app.clicks;

import android.view.View;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.feed.actions.FeedActions;

import checks.NullChecks;
import host.FragmentHost;
import app.ui.listeners.ObserverFactory;
import app.navigation.fragment.FragmentHelper;

public final class FeedItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;

    public FeedItemClickListener(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) data;
                ObserverFactory callback = holder.onProfileItemClicked;
                Comment comment = holder.binding.comment;
                NullChecks.checkNotNull(comment);
                User user = comment.getUser();
                NullChecks.checkNotNull(user);
                callback.invoke(user);
                return;
            }
            default: {
                FeedActions feedActions = (FeedActions) data;
                FragmentHelper.findNavController(feedActions).navigateUp();
                // The activity is read after navigating up; when the host is null or is not a
                // HomeActivity, only the navigation happens and no tab is selected.
                FragmentHost fragmentHost = feedActions.getActivity();
                HomeActivity homeActivity = fragmentHost instanceof HomeActivity ? (HomeActivity) fragmentHost : null;
                if (homeActivity != null) homeActivity.selectHomeTab();
                return;
            }
        }
    }
}
