// Stand-in for the Agora media player's MediaPlayerObserver (not served here): player callbacks.
package io.agora.mediaplayer;

public interface MediaPlayerObserver {
    void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerError error);

    void onPositionChanged(long position);

    void onPlayerEvent(Constants.MediaPlayerEvent eventCode);

    void onMetaData(Constants.MediaPlayerMetadataType type, byte[] data);

    void onPlayBufferUpdated(long buffered);

    void onPreloadEvent(String src, Constants.MediaPlayerPreloadEvent event);
}
