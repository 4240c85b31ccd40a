/*
 * Runs the app's audio playback as a media browser service. It owns a media session, an ExoPlayer
 * wrapper and a MediaSessionConnector that routes controller commands to the preparer, queue
 * editor, queue navigator and custom action providers. The queue container, session extras and
 * concatenating source are shared by these collaborators and by the player listener, so all of
 * them work on one playlist. onGetRoot relies on the package validator, which onCreate sets up
 * last. Player callbacks drive the notification and foreground state, request further pages near
 * the end of the queue, and pass playback statistics to recordPlaybackStats, which stores and
 * uploads them through saveStatsAndUpload.
 */
package com.gardenor.app.ui.home.player.media

import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import com.gardenor.app.R
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.sources.PostStatsSource
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import androidx.media.MediaBrowserServiceCompat
import app.data.ChannelRepository
import app.dto.CurrentMediaListContainer
import app.dto.ExtrasContainer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import media.ControllerMetadataProvider
import media.ExtrasActionProvider
import media.MediaBrowserServiceBase
import media.PackageValidator
import media.QueueActionProvider
import media.QueueEditor
import media.QueueNavigator
import media.ServicePlayer
import app.model.PostStatsRecord
import app.util2.AppUtils
import app.util2.ContentSelectLogger
import java.util.LinkedHashSet

@SuppressLint("SimpleDateFormat")
class MediaService : MediaBrowserServiceBase() {
    /**
     * True once startForeground has run for the player notification. EmptyHolder sets it, and it
     * is cleared when playback is ready but paused or when the notification is cancelled, so
     * foreground is entered once per cycle.
     */
    var foregroundStarted = false

    private lateinit var packageValidator: PackageValidator

    @Suppress("MemberVisibilityCanBePrivate")
    protected lateinit var mediaSession: MediaSessionCompat

    /**
     * Both are built in onCreate. The player listener also calls the preparer to fetch more posts
     * and reaches the notification manager through the handler.
     */
    private lateinit var playbackPreparer: MediaPlaybackPreparer
    private lateinit var playerNotificationHandler: MediaNotificationHandler

    @Inject
    @Suppress("LateinitUsage")
    lateinit var channelRepository: ChannelRepository

    @Inject
    @Suppress("LateinitUsage")
    lateinit var postStatsSource: PostStatsSource

    @Inject
    @Suppress("LateinitUsage")
    lateinit var database: AppDatabase
    /**
     * Parent job of coroutineScope. A failing child does not cancel its siblings, and onDestroy
     * cancels this job to stop all pending work.
     */
    val serviceScope = SupervisorJob()
    val coroutineScope = CoroutineScope(Dispatchers.Main + serviceScope)

    /**
     * Handed to the playback preparer in onCreate. The service does not otherwise use it.
     */
    val concatSource = ConcatenatingMediaSource()
    /**
     * Queue contents and paging state, shared by the preparer, queue editor, navigator and action
     * providers. The listener reads its first item and nextPage to decide whether to fetch more.
     */
    private val queueState = CurrentMediaListContainer()
    /**
     * Sent with the finished-playing session event and shared with the preparer and action
     * providers.
     */
    private val sessionExtras = ExtrasContainer(Bundle())
    /**
     * Start time of the last saved stats span. Starting at -1 means the first span is always far
     * enough apart to be saved.
     */
    var lastStatsTimestamp = -1L

    private val audioAttributes = AudioAttributes.Builder().setContentType(2).setFlags(0).setUsage(1)
        .setAllowedCapturePolicy(1).setSpatializationBehavior(0).build()
    private val playerListener = PlayerEventListener()

    /**
     * Built on first access, which happens in onCreate. Each stats callback launches
     * recordPlaybackStats on the main-thread scope, so nothing is recorded once that scope is
     * cancelled.
     */
    val exoPlayer: ServicePlayer by lazy {
        ServicePlayer(this, audioAttributes, playerListener) { eventTime, playbackStats ->
            coroutineScope.launch {
                recordPlaybackStats(eventTime, playbackStats)
            }
        }
    }

    /**
     * Answers a browser connection with root "/" when the caller counts as known, and with null
     * otherwise, which refuses the connection.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot? {
        val validator = packageValidator
        // Caller checks are cached per package and repeated when the caller's uid changes.
        val callerChecked = validator.callerChecked
        // Packages not seen before default to uid 0 and false. Any uid that differs from the
        // cached one forces a fresh lookup.
        val (checkedUid, checkedResult) = callerChecked[clientPackageName] ?: Pair(0, false)
        var isKnownCaller = checkedResult
        if (checkedUid != clientUid) {
            val packageManager = validator.packageManager
            val packageInfo: PackageInfo? = packageManager.getPackageInfo(
                clientPackageName,
                PackageManager.GET_SIGNATURES or PackageManager.GET_PERMISSIONS
            )
            val appName = packageInfo?.applicationInfo?.loadLabel(packageManager)?.toString()
            val applicationInfo = packageInfo?.applicationInfo
            val permissionFlags = packageInfo?.requestedPermissionsFlags
            val callerPackageInfo =
                if (packageInfo != null && appName != null && applicationInfo != null && permissionFlags != null) {
                    val signatures = packageInfo.signatures
                    // A signature hash is kept only when the package has exactly one signature.
                    // Zero or several signatures give null.
                    val signature = if (signatures == null || signatures.size != 1) {
                        null
                    } else {
                        PackageValidator.hashSignature(signatures[0].toByteArray())
                    }
                    val requestedPermissions = packageInfo.requestedPermissions
                    val permissions = LinkedHashSet<String>()
                    // Keeps only permissions whose flag at the same index has the granted bit, so
                    // a permission that was requested but denied is left out.
                    requestedPermissions?.forEachIndexed { index, permission ->
                        if (permissionFlags[index] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
                            permissions.add(permission)
                        }
                    }
                    PackageValidator.CallerPackageInfo(
                        appName,
                        clientPackageName,
                        applicationInfo.uid,
                        signature,
                        permissions.toSet()
                    )
                } else {
                    null
                }
            // Throws instead of denying when the package cannot be read, or when its uid differs
            // from the uid of the binding process.
            if (callerPackageInfo == null) {
                throw IllegalStateException("Caller wasn't found in the system?")
            }
            if (callerPackageInfo.uid != clientUid) {
                throw IllegalStateException("Caller's package UID doesn't match caller's actual UID?")
            }
            val callerSignature = callerPackageInfo.signature
            val matchingSignature = validator.knownCallers[clientPackageName]
                ?.signatures
                ?.firstOrNull { it.signature == callerSignature }
            val isPackageInWhitelist = matchingSignature != null
            // Any one of these suffices: this app's own uid, a listed package with a matching
            // signature hash, the system uid, the platform signature, or a granted media-control
            // or notification-listener permission.
            isKnownCaller = clientUid == Process.myUid() ||
                isPackageInWhitelist ||
                clientUid == Process.SYSTEM_UID ||
                callerSignature == validator.platformSignature ||
                callerPackageInfo.permissions.contains("android.permission.MEDIA_CONTENT_CONTROL") ||
                callerPackageInfo.permissions.contains("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")
            // Stores the result with the uid, so later connections from the same package and uid
            // skip the package lookup.
            callerChecked[clientPackageName] = Pair(clientUid, isKnownCaller)
        }
        return if (isKnownCaller) {
            MediaBrowserServiceCompat.BrowserRoot("/", null)
        } else {
            null
        }
    }

    /**
     * Every parent id yields an empty list, so browsing exposes no items.
     */
    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        val mediaItems = emptyList<MediaBrowserCompat.MediaItem>().toMutableList()
        result.sendResult(mediaItems)
    }

    /**
     * Order matters here. The notification handler, metadata provider and connector all need the
     * session token, and the preparer must exist before the add-to-queue provider and the
     * connector use it.
     */
    override fun onCreate() {
        super.onCreate()
        // The session activity opens the app's launch activity with the boolean extra notification
        // set to true. If the package has no launch intent, this is null.
        val sessionIntent = packageManager?.getLaunchIntentForPackage(packageName)
            ?.apply {
                putExtra("notification", true)
            }
        val sessionActivityPendingIntent =
            PendingIntent.getActivity(this,
                0,
                sessionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or AppUtils.getPendingIntentFlags())

        val session = MediaSessionCompat(this, "MediaService")
        session.setSessionActivity(sessionActivityPendingIntent)
        session.isActive = true
        mediaSession = session

        // Publish the session token to connected browsers.
        sessionToken = session.sessionToken

        playerNotificationHandler =
            MediaNotificationHandler(this, coroutineScope, mediaSession.sessionToken, EmptyHolder())

        val dataSourceFactory = DefaultDataSource.Factory(this)
        val metadataProvider =
            ControllerMetadataProvider(MediaControllerCompat(this, mediaSession.sessionToken))
        val connector = MediaSessionConnector(mediaSession)
        val queueEditor = QueueEditor(queueState, connector)

        connector.setMediaMetadataProvider(metadataProvider)

        connector.setQueueEditor(queueEditor)

        val queueNavigator = QueueNavigator(mediaSession, queueState)
        // First access to exoPlayer, which builds the player together with its stats callback.
        val player = exoPlayer
        playbackPreparer = MediaPlaybackPreparer(coroutineScope,
            player.a,
            channelRepository,
            mediaSession,
            dataSourceFactory,
            queueState,
            sessionExtras,
            concatSource)

        // Custom actions for queue edits, extras and adding to the queue. The add-to-queue
        // provider reuses the preparer and the shared queue and extras.
        connector.setCustomActionProviders(
            QueueActionProvider(queueState, connector),
            ExtrasActionProvider(queueState, sessionExtras),
            AddToQueueActionProvider(queueState, sessionExtras, playbackPreparer, coroutineScope, mediaSession)
        )

        // The player has to run on the connector's looper.
        connector.setPlayer(player)

        connector.setPlaybackPreparer(playbackPreparer)

        connector.setQueueNavigator(queueNavigator)

        packageValidator = PackageValidator(this)
    }

    /**
     * Releases the session and cancels service coroutines. It then removes the listener before
     * releasing the player, so player events no longer reach the released session.
     */
    override fun onDestroy() {
        super.onDestroy()

        val session = mediaSession
        session.isActive = false
        session.release()

        serviceScope.cancel()

        // Free ExoPlayer resources.
        exoPlayer.removeListener(playerListener)
        exoPlayer.release()
    }

    /**
     * Not sticky: if the system kills the service, it is not recreated just to redeliver a null
     * intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int =
        START_NOT_STICKY

    /**
     * When the app's task is removed, playback stops, the playlist is emptied and foreground ends
     * with flag 1, STOP_FOREGROUND_REMOVE, which also removes the notification.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)

        exoPlayer.stop()
        exoPlayer.clearMediaItems()
        ServiceCompat.stopForeground(this, 1)
    }

    /**
     * Inserts the record locally first, then uploads it. The row is deleted only on success or a
     * server 404, so any other status leaves it in the database. It runs on the IO dispatcher when
     * called from recordPlaybackStats.
     */
    suspend fun saveStatsAndUpload(statsRecord: PostStatsRecord) {
        val id = database.getPostsAddedDao().insert(statsRecord)
        val result = postStatsSource.updateStats(statsRecord)
        if ((result.status == ResponseStatus.SUCCESS) || (result.status == ResponseStatus.SERVER_404_ERROR)) {
            postStatsSource.deletePostStatsFromDb(id)
        }
    }

    /**
     * Listen to events from ExoPlayer.
     */
    inner class PlayerEventListener : Player.Listener {
        /**
         * Blocks a second page request while one is in flight. The preparer's completion callback
         * clears it.
         */
        var fetchingMore = false

        override fun onMetadata(metadata: Metadata) {
        }

        override fun onEvents(player: Player, events: Player.Events) {
            // Any event besides these two means playback did not just finish.
            val otherEvents = (0..19).filter { it != 4 && it != 7 }
            // Requires STATE_ENDED (4) and not playing. The loop below then cancels the event if
            // the batch holds anything besides playback-state (4) and is-playing (7) changes; for
            // example, events {4, 7} qualify but {4, 1} do not.
            var finishedPlaying = player.playbackState == 4 && !player.isPlaying
            for (index in 0 until events.size()) {
                if (otherEvents.contains(events.get(index))) {
                    finishedPlaying = false
                    break
                }
            }

            if (finishedPlaying) {
                mediaSession.sendSessionEvent("com.gardenor.app.media.session.TYPE_MEDIA_FINISHED_PLAYING",
                    sessionExtras.extras)
                // Removed after sending, so later events sent with these extras no longer carry
                // it.
                sessionExtras.extras?.remove("playlist")
            }
        }

        override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
        }

        override fun onRenderedFirstFrame() {
        }

        /**
         * Logs each newly current item as a song selection and a post selection, then may request
         * the next page. The !! reads throw if either id is missing from the metadata.
         */
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            if (mediaItem != null) {
                val metadata = mediaItem.localConfiguration?.tag as? MediaMetadataCompat
                if (metadata != null) {
                    val songId = metadata.getString("com.gardenor.app.media.METADATA_KEY_SONG_ID")!!
                    val postId = metadata.getString("com.gardenor.app.media.METADATA_KEY_POST_ID")!!
                    val title = metadata.getString("android.media.metadata.TITLE") ?: "unknown"

                    ContentSelectLogger.logSelectContent(songId, title, "song")
                    ContentSelectLogger.logSelectContent(postId, title, "post")
                }
            }

            // Fetch more posts once the queue is close to its end.
            if (reason == 1 || reason == 2) {
                // Only automatic advances (reason 1) and seeks (reason 2) can trigger a fetch;
                // repeats and playlist changes cannot.
                val currentIndex = exoPlayer.a.currentMediaItemIndex
                // Fetches when 10 or fewer items remain, a next page exists, no fetch is running
                // and there is an item to derive the path from. For example, 25 items at index 15
                // leaves 10.
                if (exoPlayer.a.mediaItemCount - currentIndex <= 10 &&
                    queueState.nextPage != null &&
                    !fetchingMore &&
                    mediaItem != null
                ) {
                    val itemMediaId = mediaItem.mediaId
                    if (itemMediaId != null) {
                        val identifier = MediaId.MediaIdParser.fromMediaId(itemMediaId)
                        val path = identifier.type
                        val mediaId: String
                        // Related queues are requested again from the first queue item's pid,
                        // giving "/related/<pid>". With no usable first item, nothing is fetched.
                        if (path == "/related") {
                            val firstItemId = queueState.media.firstOrNull()?.mediaId
                            val relatedId = if (firstItemId != null && !firstItemId.isBlank()) {
                                MediaId.MediaIdParser.fromMediaId(firstItemId).pid
                            } else {
                                null
                            }
                            if (relatedId == null) {
                                return
                            }
                            mediaId = "$path/$relatedId"
                        } else {
                            // Turns "/feed/" into "/feed" and appends the slug when present. For
                            // example, type "/feed/" with slug "abc" gives "/feed/abc", and with
                            // no slug gives "/feed".
                            mediaId = (if (path == "/feed/") "/feed" else path) + (identifier.slug?.let { "/$it" } ?: "")
                        }
                        // Set before the call and cleared in its callback, so transitions during
                        // the fetch do not start another one.
                        fetchingMore = true
                        playbackPreparer.fetchMorePlayablePosts(mediaId) {
                            fetchingMore = false
                        }
                        return
                    }
                }
            }
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
        }

        override fun onCues(cues: List<com.google.android.exoplayer2.text.Cue>) {
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Only buffering (2) and ready (3) keep the player attached to the notification
            // manager. Idle and ended detach it, which takes the notification down.
            if (playbackState != 2 && playbackState != 3) {
                playerNotificationHandler.notificationManager.setPlayer(null)
                return
            }
            playerNotificationHandler.notificationManager.setPlayer(exoPlayer)
            // State 3 without playWhenReady calls ServiceCompat.stopForeground with 2 and clears foregroundStarted.
            if (playbackState == 3 && !playWhenReady) {
                ServiceCompat.stopForeground(this@MediaService, 2)
                foregroundStarted = false
            }
        }

        override fun onCues(cueGroup: CueGroup) {
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
        }

        /**
         * Maps the ExoPlaybackException type to a session event name and a string resource id,
         * then sends the id under FAILURE_MESSAGE to connected controllers.
         */
        override fun onPlayerError(error: PlaybackException) {
            val (message, callError) = when ((error as ExoPlaybackException).type) {
                0 -> Pair("com.gardenor.app.media.session.SOURCE_FAILURE",
                    R.string.error_media_not_found)
                1 -> Pair("com.gardenor.app.media.session.RENDERER_FAILURE",
                    2132017513)
                2 -> Pair("com.gardenor.app.media.session.UNEXPECTED_FAILURE",
                    R.string.unknown_error)
                3 -> Pair("com.gardenor.app.media.session.REMOTE_FAILURE",
                    R.string.unknown_error)
                else -> Pair("com.gardenor.app.media.session.UNSPECIFIED_FAILURE",
                    R.string.unknown_error)
            }

            val extras = Bundle().apply {
                putInt("com.gardenor.app.media.session.FAILURE_MESSAGE", callError)
            }

            mediaSession.sendSessionEvent(message, extras)
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
        }

        override fun onRepeatModeChanged(value: Int) {
        }

        override fun onIsPlayingChanged(value: Boolean) {
        }

        override fun onPlaybackSuppressionReasonChanged(value: Int) {
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {
        }

        override fun onShuffleModeEnabledChanged(value: Boolean) {
        }

        override fun onAudioSessionIdChanged(value: Int) {
        }

        override fun onTracksChanged(tracks: Tracks) {
        }

        override fun onSkipSilenceEnabledChanged(value: Boolean) {
        }

        override fun onAvailableCommandsChanged(commands: Player.Commands) {
        }

        override fun onDeviceVolumeChanged(value: Int, enabled: Boolean) {
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        }

        override fun onPlaybackStateChanged(value: Int) {
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        }

        override fun onLoadingChanged(value: Boolean) {
        }
    }

    /**
     * The player notification: an ongoing one (playing) puts the service in the foreground, once,
     * until playback pauses (onPlayerStateChanged) or the notification goes.
     */
    inner class EmptyHolder : PlayerNotificationManager.NotificationListener {
        /**
         * Only an ongoing notification posted while foregroundStarted is false starts and promotes
         * the service. Later postings are ignored here.
         */
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            if (ongoing && !foregroundStarted) {
                // Starting the service explicitly keeps it running after clients unbind;
                // startForeground then attaches the notification.
                ContextCompat.startForegroundService(applicationContext, Intent(applicationContext, MediaService::class.java))
                startForeground(notificationId, notification)
                foregroundStarted = true
            }
        }

        /**
         * Any cancellation, whether by the user or not, removes the notification and leaves
         * foreground, so the next ongoing posting can start foreground again.
         */
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            ServiceCompat.stopForeground(this@MediaService, ServiceCompat.STOP_FOREGROUND_REMOVE)
            foregroundStarted = false
        }
    }
}
