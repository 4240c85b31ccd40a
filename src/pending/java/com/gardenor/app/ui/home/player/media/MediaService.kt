package com.gardenor.app.ui.home.player.media

import H.B_2
import android.annotation.SuppressLint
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
import com.google.android.exoplayer2.D_2
import com.google.android.exoplayer2.E_2
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.u_2
import com.google.android.exoplayer2.v_2
import e5.w_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
import posts.PostPlaySource
import queue.QueueState
import queue.SessionExtras
import app.util2.AppUtils
import app.util2.ContentSelectLogger
import java.util.LinkedHashSet

@SuppressLint("SimpleDateFormat")
class MediaService : MediaBrowserServiceBase() {
    var foregroundStarted = false

    private lateinit var packageValidator: PackageValidator

    @Suppress("MemberVisibilityCanBePrivate")
    protected lateinit var mediaSession: MediaSessionCompat

    private lateinit var playbackPreparer: MediaPlaybackPreparer
    private lateinit var playerNotificationHandler: PlayerNotificationHandler

    @Inject
    @Suppress("LateinitUsage")
    lateinit var postPlaySource: PostPlaySource

    @Inject
    @Suppress("LateinitUsage")
    lateinit var postStatsSource: PostStatsSource

    @Inject
    @Suppress("LateinitUsage")
    lateinit var database: AppDatabase
    /**
     * SupervisorJob keeps one failed stats coroutine from cancelling the others; onDestroy cancels
     * the whole scope.
     */
    val serviceScope = SupervisorJob()
    val coroutineScope = CoroutineScope(Dispatchers.Main + serviceScope)

    val concatSource = com.google.android.exoplayer2.source.d_2()
    private val queueState = QueueState(null)
    private val sessionExtras = SessionExtras(Bundle())
    /**
     * Stays -1 until the first stats report is stored; recordPlaybackStats compares new reports
     * against it.
     */
    var lastStatsTimestamp = -1L

    private val audioAttributes = com.google.android.exoplayer2.audio.a_2(2, 0, 1, 1, 0)
    private val playerListener = PlayerEventListener()

    /**
     * Created on first access in onCreate. The stats callback launches on the main scope, and
     * recordPlaybackStats switches to IO for saving.
     */
    val exoPlayer: ServicePlayer by lazy {
        ServicePlayer(this, audioAttributes, playerListener) { eventTime, playbackStats ->
            coroutineScope.launch {
                recordPlaybackStats(eventTime, playbackStats)
            }
        }
    }

    /**
     * Returns a non-null root only for known callers; null rejects the connection. Results are
     * cached per package together with the uid they were computed for.
     */
    override fun b(clientUid: Int, clientPackageName: String): F0.c_2.a_2? {
        val validator = packageValidator
        // Caller checks are cached per package and repeated when the caller's uid changes.
        val callerChecked = validator.callerChecked
        // With no cache entry the uid defaults to 0, so a caller with uid 0 and no entry is
        // rejected without a lookup.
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
                    // Only a package with exactly one signature gets a hash; none or several leave
                    // it null.
                    val signature = if (signatures == null || signatures.size != 1) {
                        null
                    } else {
                        PackageValidator.hashSignature(signatures[0].toByteArray())
                    }
                    val requestedPermissions = packageInfo.requestedPermissions
                    val permissions = LinkedHashSet<String>()
                    // requestedPermissions and requestedPermissionsFlags are parallel arrays. Only
                    // granted permissions are kept, in request order and without duplicates.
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
            // An unknown package, or a uid that doesn't match the package, throws instead of being
            // rejected.
            if (callerPackageInfo == null) {
                throw IllegalStateException("Caller wasn't found in the system?")
            }
            if (callerPackageInfo.uid != clientUid) {
                throw IllegalStateException("Caller's package UID doesn't match caller's actual UID?")
            }
            val callerSignature = callerPackageInfo.signature
            val matchingSignature = validator.knownCallers[clientPackageName]
                ?.signatures
                ?.first { it.signature == callerSignature }
            val isPackageInWhitelist = matchingSignature != null
            // A caller is known if it is this app, has a listed signature, has the system uid, has
            // the platform signature, or holds either media permission.
            isKnownCaller = clientUid == Process.myUid() ||
                isPackageInWhitelist ||
                clientUid == Process.SYSTEM_UID ||
                callerSignature == validator.platformSignature ||
                callerPackageInfo.permissions.contains("android.permission.MEDIA_CONTENT_CONTROL") ||
                callerPackageInfo.permissions.contains("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")
            // Stored with the uid, so a package that comes back under another uid is checked
            // again.
            callerChecked[clientPackageName] = Pair(clientUid, isKnownCaller)
        }
        return if (isKnownCaller) {
            F0.c_2.a_2(null)
        } else {
            null
        }
    }

    /**
     * Every parentId gets an empty list. A result may be sent only once; a second send throws.
     */
    override fun c(parentId: String, result: F0.c_2.h_2<MutableList<MediaBrowserCompat.MediaItem>>) {
        val mediaItems = emptyList<MediaBrowserCompat.MediaItem>().toMutableList()
        if (result.b) {
            throw IllegalStateException(
                "sendResult() called when either sendResult() or sendError() had already been called for: " +
                    result.a
            )
        }
        // Marked before sending, so a send from inside the callback also throws.
        result.b = true
        result.a(mediaItems)
    }

    override fun onCreate() {
        super.onCreate()
        // Null when the package has no launch activity.
        val sessionIntent = packageManager?.getLaunchIntentForPackage(packageName)
            ?.apply {
                putExtra("notification", true)
            }
        // FLAG_UPDATE_CURRENT overwrites the extras of an existing PendingIntent with request code
        // 0.
        val sessionActivityPendingIntent =
            PendingIntent.getActivity(this,
                0,
                sessionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or AppUtils.getPendingIntentFlags())

        val session = MediaSessionCompat(this)
        val sessionImpl = session.a
        sessionImpl.a.setSessionActivity(sessionActivityPendingIntent)
        sessionImpl.a()
        session.c(true)
        mediaSession = session

        // Publish the session token to connected browsers.
        val token = sessionImpl.c ?: throw IllegalArgumentException("Session token may not be null")
        // The token can be published only once; a second publish throws.
        if (g != null) {
            throw IllegalStateException("The session token has already been set")
        }
        g = token
        f.a(F0.d_2(a, token))

        playerNotificationHandler =
            PlayerNotificationHandler(this, coroutineScope, mediaSession.a.c, EmptyHolder())

        val dataSourceFactory = c5.n_2(this)
        val metadataProvider =
            ControllerMetadataProvider(MediaControllerCompat(this, mediaSession.a.c))
        val connector = u4.a_2(mediaSession)
        val queueEditor = QueueEditor(queueState, connector)

        if (connector.h != metadataProvider) {
            connector.h = metadataProvider
            connector.d()
        }

        // Each swap below removes the previous component from the receivers and adds the new one
        // once, so no component is registered twice.
        val commandReceivers = connector.d
        val currentEditor = connector.l
        if (currentEditor != queueEditor) {
            if (currentEditor != null) {
                commandReceivers.remove(currentEditor)
            }
            connector.l = queueEditor
            if (!commandReceivers.contains(queueEditor)) {
                commandReceivers.add(queueEditor)
            }
        }

        val queueNavigator = QueueNavigator(mediaSession, queueState)
        val player = exoPlayer
        // Built before the action providers, because MediaCustomActionProvider takes it as an
        // argument.
        playbackPreparer = MediaPlaybackPreparer(coroutineScope,
            player,
            postPlaySource,
            mediaSession,
            dataSourceFactory,
            queueState,
            sessionExtras,
            concatSource)

        connector.f = arrayOf<u4.a_2.c_2>(
            QueueActionProvider(queueState, connector),
            ExtrasActionProvider(queueState, sessionExtras),
            MediaCustomActionProvider(queueState, sessionExtras, playbackPreparer, coroutineScope, mediaSession)
        )
        connector.e()

        // The player has to run on the connector's looper.
        d5.a_2.b(player.a.E() == connector.b)
        // The listener is moved off the previous player before the new one gets it, so only one
        // player reports to the connector.
        val previousPlayer = connector.i
        val componentListener = connector.c
        previousPlayer?.p(componentListener)
        connector.i = player
        player.x(componentListener)
        connector.e()
        connector.d()

        val preparer = playbackPreparer
        val currentPreparer = connector.j_2
        if (currentPreparer != preparer) {
            if (currentPreparer != null) {
                commandReceivers.remove(currentPreparer)
            }
            connector.j_2 = preparer
            if (!commandReceivers.contains(preparer)) {
                commandReceivers.add(preparer)
            }
            connector.e()
        }

        val currentNavigator = connector.k
        if (currentNavigator != queueNavigator) {
            if (currentNavigator != null) {
                commandReceivers.remove(currentNavigator)
            }
            connector.k = queueNavigator
            if (!commandReceivers.contains(queueNavigator)) {
                commandReceivers.add(queueNavigator)
            }
        }

        // Created last. b reads this lateinit field and throws if it runs before this line.
        packageValidator = PackageValidator(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The session is deactivated, stripped of callbacks and released before coroutines are
        // cancelled and the player is released.
        val session = mediaSession
        session.c(false)
        val sessionImpl = session.a
        sessionImpl.e.kill()
        val frameworkSession = sessionImpl.a
        // Drops pending callback messages of the framework session on API 27.
        if (Build.VERSION.SDK_INT == 27) {
            // Reflection failures are only logged, so the release below still runs.
            try {
                val callbackField = frameworkSession.javaClass.getDeclaredField("mCallback")
                callbackField.isAccessible = true
                val handler = callbackField.get(frameworkSession) as Handler?
                handler?.removeCallbacksAndMessages(null)
            } catch (e: Exception) {
                Log.w("MediaSessionCompat", "Exception happened while accessing MediaSession.mCallback.", e)
            }
        }
        frameworkSession.setCallback(null)
        sessionImpl.b.h.set(null)
        frameworkSession.release()

        serviceScope.cancel()

        // Free ExoPlayer resources.
        exoPlayer.p(playerListener)
        exoPlayer.release()
    }

    /**
     * With START_NOT_STICKY the system doesn't recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int =
        START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)

        // Playback stops when the app's task is removed.
        exoPlayer.stop()
        exoPlayer.k()
        B_2.a(this, 1)
    }

    suspend fun saveStatsAndUpload(statsRecord: PostStatsRecord) {
        // The record is stored locally first. The row is deleted only after the upload succeeds or
        // returns 404; any other result leaves it in the database.
        val id = database.postStatsDao().insert(statsRecord)
        val call = postStatsSource.api.postStats(statsRecord.songId, statsRecord)
        val result = postStatsSource.request.execute(call, mapper = { it })
        if ((result.status == ResponseStatus.SUCCESS) || (result.status == ResponseStatus.SERVER_404_ERROR)) {
            postStatsSource.deletePostStats(id)
        }
    }

    /**
     * Listen to events from ExoPlayer.
     */
    inner class PlayerEventListener : v_2.c_2 {
        /**
         * Set while a fetch is running so K doesn't start a second one; only the fetch callback
         * clears it.
         */
        var fetchingMore = false

        override fun A(metadata: Metadata) {
        }

        override fun C(player: v_2, events: v_2.b_2) {
            // Any event besides these two means playback did not just finish.
            val otherEvents = (0..19).filter { it != 4 && it != 7 }
            // Finished only when h() is 4, z() is false and every flag in this batch is 4 or 7.
            // For example, {4, 7} counts but {4, 5} doesn't. Flags outside 0..19 are ignored.
            var finishedPlaying = player.h() == 4 && !player.z()
            val flags = events.a
            for (index in 0 until flags.a.size()) {
                if (otherEvents.contains(flags.a(index))) {
                    finishedPlaying = false
                    break
                }
            }

            if (finishedPlaying) {
                mediaSession.b("com.gardenor.app.media.session.TYPE_MEDIA_FINISHED_PLAYING",
                    sessionExtras.bundle)
                // Removed after the event so the playlist isn't sent again with the next finish.
                sessionExtras.bundle?.remove("playlist")
            }
        }

        override fun I(audioAttributes: com.google.android.exoplayer2.audio.a_2) {
        }

        override fun J() {
        }

        override fun K(mediaItem: com.google.android.exoplayer2.p_2?, reason: Int) {
            if (mediaItem != null) {
                val metadata = mediaItem.c?.h as? MediaMetadataCompat
                if (metadata != null) {
                    // Both ids are required and a missing one throws. The title falls back to
                    // "unknown".
                    val songId = metadata.c("com.gardenor.app.media.METADATA_KEY_SONG_ID")!!
                    val postId = metadata.c("com.gardenor.app.media.METADATA_KEY_POST_ID")!!
                    val title = metadata.c("android.media.metadata.TITLE") ?: "unknown"

                    ContentSelectLogger.logSelectContent(songId, title, "song")
                    ContentSelectLogger.logSelectContent(postId, title, "post")
                }
            }

            // Fetch more posts once the queue is close to its end.
            if (reason == 1 || reason == 2) {
                val currentIndex = exoPlayer.a.A()
                // Fetches when 10 or fewer items remain after the current one: r() 30 and A() 21
                // give 9.
                if (exoPlayer.a.r() - currentIndex <= 10 &&
                    queueState.currentSource != null &&
                    !fetchingMore &&
                    mediaItem != null
                ) {
                    val itemMediaId = mediaItem.a
                    if (itemMediaId != null) {
                        val identifier = MediaIdentifier.parse(itemMediaId)
                        val path = identifier.path
                        val mediaId: String
                        // /related needs the first queued item's id; if it is missing or blank,
                        // nothing is fetched.
                        if (path == "/related") {
                            val firstItemId = queueState.items.firstOrNull()?.a
                            val relatedId = if (firstItemId != null && !firstItemId.isBlank()) {
                                MediaIdentifier.parse(firstItemId).id
                            } else {
                                null
                            }
                            if (relatedId == null) {
                                return
                            }
                            mediaId = "$path/$relatedId"
                        } else {
                            // /feed/ is normalised to /feed, and any params are appended.
                            mediaId = (if (path == "/feed/") "/feed" else path) + (identifier.params ?: "")
                        }
                        // Set before the call; only the completion callback clears it.
                        fetchingMore = true
                        playbackPreparer.fetchMorePlayablePosts(mediaId) {
                            fetchingMore = false
                        }
                        return
                    }
                }
            }
        }

        override fun L(isLoading: Boolean) {
        }

        override fun N(cues: List<*>) {
        }

        override fun O(playbackState: Int, playWhenReady: Boolean) {
            // Outside states 2 and 3 the notification is detached from the player.
            if (playbackState != 2 && playbackState != 3) {
                playerNotificationHandler.notificationManager.b(null)
                return
            }
            playerNotificationHandler.notificationManager.b(exoPlayer)
            // State 3 without playWhenReady calls B_2.a with 2 and clears foregroundStarted.
            if (playbackState == 3 && !playWhenReady) {
                B_2.a(this@MediaService, 2)
                foregroundStarted = false
            }
        }

        override fun Y(cueGroup: Q4.c_2) {
        }

        override fun a0(width: Int, height: Int) {
        }

        override fun b(error: PlaybackException) {
            // The cast throws for any other error type. Values of c other than 0 to 3 fall back to
            // UNSPECIFIED_FAILURE with unknown_error.
            val (message, callError) = when ((error as ExoPlaybackException).c) {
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

            mediaSession.b(message, extras)
        }

        override fun b0(playbackParameters: u_2) {
        }

        override fun c(videoSize: w_2) {
        }

        override fun d(value: Int) {
        }

        override fun e(value: Boolean) {
        }

        override fun f(value: Int) {
        }

        override fun f0(error: PlaybackException?) {
        }

        override fun i0(value: Boolean) {
        }

        override fun k(value: Int) {
        }

        override fun l(tracks: E_2) {
        }

        override fun n(value: Boolean) {
        }

        override fun o(commands: v_2.a_2) {
        }

        override fun q(value: Int, enabled: Boolean) {
        }

        override fun t(timeline: D_2, reason: Int) {
        }

        override fun u(value: Int) {
        }

        override fun v(reason: Int, oldPosition: v_2.d_2, newPosition: v_2.d_2) {
        }

        override fun x(mediaMetadata: q_2) {
        }

        override fun z(value: Boolean) {
        }
    }

    inner class EmptyHolder
}
