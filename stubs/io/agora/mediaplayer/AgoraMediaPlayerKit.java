// Stand-in for the Agora media player (AgoraMediaPlayerKit; not served here, and its native player cannot
// load on the JVM). A player with no audio: it keeps its state and position and tells its observers, on the
// main thread, when it starts playing.
package io.agora.mediaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AgoraMediaPlayerKit {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<MediaPlayerObserver> observers = new CopyOnWriteArrayList<>();
    private final List<AudioFrameObserver> audioFrameObservers = new CopyOnWriteArrayList<>();
    private Constants.MediaPlayerState state = Constants.MediaPlayerState.PLAYER_STATE_IDLE;
    private long position;

    public AgoraMediaPlayerKit(Context context) {
    }

    public int registerPlayerObserver(MediaPlayerObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
        return 0;
    }

    public int registerAudioFrameObserver(AudioFrameObserver observer) {
        if (!audioFrameObservers.contains(observer)) audioFrameObservers.add(observer);
        return 0;
    }

    public int seek(long newPosition) {
        position = newPosition;
        main.post(() -> {
            for (MediaPlayerObserver observer : observers) observer.onPositionChanged(newPosition);
        });
        return 0;
    }

    public int play() {
        Constants.MediaPlayerState playing = Constants.MediaPlayerState.PLAYER_STATE_PLAYING;
        state = playing;
        main.post(() -> {
            for (MediaPlayerObserver observer : observers) {
                observer.onPlayerStateChanged(playing, Constants.MediaPlayerError.PLAYER_ERROR_NONE);
            }
        });
        return 0;
    }
}
