/*
 * Click listener whose branch either calls an audio row's menu callback or has a Feed screen's
 * media view model open a path built for the feed.
 */
package app.audio.support;

import app.dto.ImportedAudioFile;

import android.view.View;

import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.player.media.MediaId;

public final class NavigationClickListener implements View.OnClickListener {
    public final int branch;
    public final Object target;

    public NavigationClickListener(int i, Object obj) {
        this.branch = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                AudioFilesAdapter.AudioFileViewHolder audioFileViewHolder = (AudioFilesAdapter.AudioFileViewHolder) this.target;
                ImportedAudioFile importedAudioFile = audioFileViewHolder.binding.audioFile;
                // A row with no bound audio file ignores the click.
                if (importedAudioFile != null) {
                    audioFileViewHolder.onMenuButtonClicked.invoke(importedAudioFile);
                    return;
                }
                return;
            default:
                Feed feed = (Feed) this.target;
                // A new MediaId is built on each click from fixed arguments, and its path goes to
                // open with a null second argument.
                MediaId mediaId = new MediaId(6, "/feed", null, null);
                feed.getMediaViewModel().open(mediaId.buildPath(), null);
                return;
        }
    }
}
