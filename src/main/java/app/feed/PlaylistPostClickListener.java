/*
 * Forwards a click on a feed row to the callback its kind selects, passing the item the row shows
 * at click time. Kind 0 reads the playlist from the row's binding and calls the adapter's playlist
 * callback; other kinds read the post bound to the full post row and hand it to the stored
 * function.
 */
package app.feed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.Playlist;

import app.feed.adapter.FullPostViewHolder;

/**
 * holder and target are read by kind. 0 pairs a PlaylistHolder with its PlaylistBannerAdapter, and
 * any other value pairs a FullPostViewHolder with a Function1.
 */
public final class PlaylistPostClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object target;

    public PlaylistPostClickListener(RecyclerView.ViewHolder holder, Object target, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlaylistBannerAdapter.PlaylistHolder holder =
                        (PlaylistBannerAdapter.PlaylistHolder) this.holder;
                Playlist playlist = holder.binding.playlist;
                // A row with no playlist bound ignores the click, so the callback never receives
                // null.
                if (playlist != null) {
                    PlaylistBannerAdapter adapter = (PlaylistBannerAdapter) target;
                    adapter.onPlaylistClick.invoke(playlist);
                }
                return;
            }
            default: {
                FullPostViewHolder holder = (FullPostViewHolder) this.holder;
                DisplayPost post = holder.getBoundPost();
                // Clicks on a row with no post bound are likewise ignored.
                if (post != null) {
                    ((Function1) target).invoke(post);
                }
                return;
            }
        }
    }
}
