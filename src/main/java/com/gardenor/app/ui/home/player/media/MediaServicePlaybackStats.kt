/*
 * Turns one playback-stats report into a PostStatsRecord for the item it belongs to, then saves
 * and uploads it. It reads the song id, post id and duration from the item's MediaMetadataCompat
 * tag and derives a start time from the tracked state durations. Reports whose start lies within a
 * second of the previous saved one, tracked in lastStatsTimestamp, are skipped.
 */
package com.gardenor.app.ui.home.player.media

import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.PlaybackStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.PostStatsRecord
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit

suspend fun MediaService.recordPlaybackStats(
    eventTime: AnalyticsListener.EventTime,
    playbackStats: PlaybackStats
) {
    // Throws if the window's item lacks local configuration or a MediaMetadataCompat tag.
    val localConfiguration = eventTime.timeline.getWindow(eventTime.windowIndex, Timeline.Window(), 0L).mediaItem.localConfiguration!!
    val metadata = localConfiguration.tag as MediaMetadataCompat
    val nowEpochMillis = System.currentTimeMillis()

    val stateDurations = LongArray(16) { playbackStats.getPlaybackStateDurationMs(it) }
    val timeMillisRead = stateDurations[3]
    // Time spent in all playback states together.
    val totalLength = List(16) { stateDurations[it] }.sum()
    // Start is now minus all tracked time; for example, now at 1,000,000 ms with 60,000 ms tracked
    // gives 940,000.
    val startEpochTimeMillis = nowEpochMillis - totalLength
    val diff = startEpochTimeMillis - lastStatsTimestamp
    val diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff)
    // Treats a start close to the last saved one as a duplicate. For example, 800 ms apart
    // converts to 0 seconds and is dropped.
    if (diffSeconds <= 1L) {
        return
    }
    lastStatsTimestamp = startEpochTimeMillis

    // Formats both timestamps in UTC with a literal Z.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'")
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val start = sdf.format(startEpochTimeMillis)
    val end = sdf.format(nowEpochMillis)
    val songId = metadata.getString("com.gardenor.app.media.METADATA_KEY_SONG_ID")!!
    val postId = metadata.getString("com.gardenor.app.media.METADATA_KEY_POST_ID")!!
    val duration = metadata.getLong("android.media.metadata.DURATION")
    // Time in state 3 divided by the item duration, capped at 1. For example, 90,000 of 180,000 ms
    // gives 0.5, and a zero or missing duration gives 0.
    val percentRead =
        (if (duration > 0L) {
            timeMillisRead.toFloat() / duration
        } else {
            0f
        }).let {
            if (it > 1f) {
                1f
            } else {
                it
            }
        }

    // completedPost is set when playback reached the end of the item.
    val stats = PostStatsRecord(
        id = 0L,
        sid = songId,
        pid = postId,
        fullPlay = playbackStats.endedCount > 0,
        percentagePlay = percentRead,
        startTime = start,
        endTime = end,
        appVersion = 65)

    withContext(Dispatchers.IO) {
        saveStatsAndUpload(stats)
    }
}
