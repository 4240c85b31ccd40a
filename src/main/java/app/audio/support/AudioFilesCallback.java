/*
 * Declares the single hook through which the injection component receives an AudioFiles fragment.
 */
package app.audio.support;

import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;

public interface AudioFilesCallback {
    void injectAudioFiles(AudioFiles audioFiles);
}
