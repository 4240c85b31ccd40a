/*
 * Handles a row's play click by passing the row's position and its audio file's content URI to the
 * holder's play callback.
 */
package app.audio.support;

import app.dto.ImportedAudioFile;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    public final AudioFilesAdapter.AudioFileViewHolder holder;

    public ItemClickListener(AudioFilesAdapter.AudioFileViewHolder audioFileViewHolder) {
        this.holder = audioFileViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Uri uri;
        AudioFilesAdapter.AudioFileViewHolder holder = this.holder;
        ImportedAudioFile importedAudioFile = holder.binding.audioFile;
        // Nothing happens unless both the bound file and its content URI are non-null.
        if (importedAudioFile != null) {
            uri = importedAudioFile.contentUri;
            if (uri != null) {
                // Position starts at -1 and is replaced by recyclerView.I(holder) only when
                // holder.r is set; with no RecyclerView the callback gets (-1, uri).
                Integer num = -1;
                RecyclerView recyclerView = holder.r;
                if (recyclerView != null) {
                    num = Integer.valueOf(recyclerView.I(holder));
                }
                holder.onPlayButtonClicked.invoke(num, uri);
            }
        }
    }
}
