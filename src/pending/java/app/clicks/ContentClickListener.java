package app.clicks;

import checks.NullChecks;
import app.home.hilt.CommentsFunctionRef;
import app.navigation.fragment.FragmentHelper;

import android.view.View;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.station.Station;

import app.feed.adapter.FullPostViewHolder;

/**
 * kind 0 expects a CommentListViewHolder, 1 a Station, 2 a Playlist, and any other value a
 * FullPostViewHolder. A mismatched data type fails the cast.
 */
public final class ContentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;

    public ContentClickListener(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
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
            case 1: {
                FragmentHelper.findNavController((Station) data).navigateUp();
                return;
            }
            case 2: {
                FragmentHelper.findNavController((Playlist) data).navigateUp();
                return;
            }
            default: {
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
        }
    }
}
