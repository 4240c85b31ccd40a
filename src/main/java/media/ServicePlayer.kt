/*
 * Wraps a newly built ExoPlayer in a ForwardingPlayer, and registers the caller's listener and a
 * playback-stats listener during construction.
 */
package media

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.PlaybackStats
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import com.google.android.exoplayer2.audio.AudioAttributes

/**
 * MediaService's player: an ExoPlayer (a) that handles audio focus with the given attributes,
 * reports to the listener and hands each item's playback stats to onStats.
 */
class ServicePlayer(
    context: Context,
    audioAttributes: AudioAttributes,
    listener: Player.Listener,
    onStats: (AnalyticsListener.EventTime, PlaybackStats) -> Unit
) : ForwardingPlayer(
    ExoPlayer.Builder(context)
        .setAudioAttributes(audioAttributes, true)
        .setHandleAudioBecomingNoisy(true)
        .build()
) {
    /**
     * The cast holds because the wrapped player is the ExoPlayer built in the constructor call.
     */
    val a: ExoPlayer = wrappedPlayer as ExoPlayer

    init {
        a.addListener(listener)
        // false turns off detailed history keeping; the callback receives a session's stats when
        // that session ends.
        a.addAnalyticsListener(PlaybackStatsListener(false) { eventTime, playbackStats -> onStats(eventTime, playbackStats) })
    }
}
