/*
 * Routes clicks by branch: choosing an imported audio row, sharing a playlist's link, or opening
 * the likes of a compact post. Each branch reads its data from the target at click time and does
 * nothing when that data is missing.
 */
package app.audio.support;

import app.dto.ImportedAudioFile;

import android.view.View;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.utils.AppUtils;

import app.feed.adapter.CompactPostViewHolder;

import java.util.UUID;

public final class ActionClickListener implements View.OnClickListener {
    public final int branch;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.branch = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                AudioFilesAdapter.AudioFileViewHolder audioFileViewHolder = (AudioFilesAdapter.AudioFileViewHolder) this.target;
                ImportedAudioFile importedAudioFile = audioFileViewHolder.binding.audioFile;
                if (importedAudioFile != null) {
                    audioFileViewHolder.onAudioFileSelected.invoke(importedAudioFile);
                    return;
                }
                return;
            case 1:
                Playlist playlist = (Playlist) this.target;
                // The share URL comes from the current playlist state; a null URL skips sharing.
                String shareUrl = ((com.gardenor.app.domain.model.Playlist) playlist.getPlaylistViewModel().playlistData.state.getValue()).getShareUrl();
                if (shareUrl != null) {
                    v0.j activity = playlist.s();
                    // shareContent runs only when s() gives a non-null value.
                    if (activity != null) {
                        AppUtils.shareContent(activity, shareUrl);
                    }
                }
                return;
            default:
                CompactPostViewHolder compactPostViewHolder = (CompactPostViewHolder) this.target;
                DisplayPost displayPost = compactPostViewHolder.boundPost;
                // hasLikes ends true only when a post is bound and its likesCount is above zero; a
                // count of 0 or no bound post ignores the click.
                boolean hasLikes = false;
                if (displayPost != null && displayPost.likesCount > 0) {
                    hasLikes = true;
                }
                if (hasLikes && displayPost != null) {
                    hasLikes = true;
                } else {
                    hasLikes = false;
                }
                if (hasLikes) {
                    UUID postId = displayPost.postId;
                    if (postId != null) {
                        // Example: a post with 5 likes and a set postId sends the UUID's string
                        // form to onLikesClick, while a null postId sends nothing.
                        String postIdString = postId.toString();
                        compactPostViewHolder.onLikesClick.invoke(postIdString);
                    }
                    return;
                }
                return;
        }
    }
}
