/*
 * Click handler selected by kind: kind 0 passes a comment row's bound comment to the row's item
 * callback, and any other kind starts playback of a feed media path and then leaves two screens.
 */
package app.clicks;

import app.callbacks.DataLoadHandler;
import checks.NullChecks;
import app.navigation.fragment.FragmentHelper;

import android.view.View;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.settings.topic.UpdatePlayerMediaList;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;

public final class MediaClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;

    public MediaClickListener(int kind, Object data) {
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
            default: {
                UpdatePlayerMediaList updateList = (UpdatePlayerMediaList) data;
                // Builds a media id from the number 6 and the "/feed" path with its last two parts
                // unset; its built path is what the view model plays.
                MediaId mid = new MediaId(
                        6, "/feed", null, null);
                MediaViewModel mvm = (MediaViewModel)
                        updateList.mediaViewModel.getValue();
                mvm.play(mid.buildPath(), null);
                // navigateUp is called twice to pop two destinations; dropping one call leaves the
                // user one screen deeper.
                FragmentHelper.findNavController(updateList).navigateUp();
                FragmentHelper.findNavController(updateList).navigateUp();
                return;
            }
        }
    }
}
