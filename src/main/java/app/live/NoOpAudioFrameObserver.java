/*
 * Audio frame observer whose onFrame has an empty body, so every frame is ignored.
 */
package app.live;

import io.agora.mediaplayer.AudioFrameObserver;
import io.agora.mediaplayer.data.AudioFrame;

public final class NoOpAudioFrameObserver implements AudioFrameObserver {
    @Override
    public final void onFrame(AudioFrame frame) {
    }
}
