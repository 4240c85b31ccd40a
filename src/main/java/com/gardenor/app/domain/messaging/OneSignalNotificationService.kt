/*
 * Intercepts each push that OneSignal receives and replaces it with a custom notification.
 * onNotificationReceived copies the payload's additional data into a string map, picks a
 * NotificationChannel from its "channel_id" and looks up that channel's name and description
 * resources. buildAndShowNotification then turns the map into a navigation destination and an
 * argument bundle, builds a deep-link PendingIntent and posts the notification from a coroutine.
 * The image download runs on the IO dispatcher and the rest of that coroutine on the main one.
 * Both lateinit fields are set only by onNotificationReceived, so they are usable only after it
 * has run.
 */
package com.gardenor.app.domain.messaging

import app.preferences.PreferenceStorage
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.room.Room
import com.gardenor.app.R
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.domain.model.NotificationAction
import com.gardenor.app.domain.model.NotificationActor
import com.gardenor.app.domain.model.NotificationChannel
import com.gardenor.app.domain.model.NotificationTarget
import com.gardenor.app.domain.model.StationType
import com.gardenor.app.ui.home.HomeActivity
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.net.URL
import java.util.Locale

/**
 * Keeps the class and its name through code shrinking, so it can still be found if it is loaded by
 * name.
 */
@Keep
class OneSignalNotificationService :
    INotificationServiceExtension {

    /**
     * Set on each onNotificationReceived call that carries additional data; reading it before the
     * first such call throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceStorage: PreferenceStorage
    /**
     * Assigned from a background coroutine, so it may still be unset right after
     * onNotificationReceived returns.
     */
    lateinit var database: AppDatabase

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the other notifications
     * launched on the same scope.
     */
    private val job = SupervisorJob()
    /**
     * Main is the default dispatcher here; only the image decode and the database setup switch to
     * IO.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Suspends the calling coroutine, without blocking its thread, until the image download
     * finishes. The builder is changed in place, so the returned value is not needed. Only an
     * IOException is turned into "no image". A null uri leaves the builder unchanged.
     */
    private suspend fun applyImageUrl(builder: NotificationCompat.Builder, uri: Uri?) = run {
        // When uri is null the whole run block yields null and the builder keeps whatever style it
        // already has.
        uri?.let {
            var futureYourBitmap = withContext(Dispatchers.IO) {
                try {
                    // decodeStream returns null rather than throwing when the bytes are not a
                    // decodable image, so such a download also ends up as no image.
                    BitmapFactory.decodeStream(URL(uri.toString()).openStream())
                } catch (e: IOException) {
                    null
                }
            }
            futureYourBitmap?.let {
                builder.setLargeIcon(it)
                // A builder holds one style, so this replaces the BigTextStyle set by
                // buildAndShowNotification and the expanded view shows the picture instead of the
                // full text.
                builder.setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(it)
                )
                builder
            }
        }
    }


    /**
     * Returns at once; all building and posting happen later inside the launched coroutine, so
     * callers can't tell whether a notification was shown.
     */
    private fun buildAndShowNotification(
        context: Context,
        title: String?,
        content: String?,
        channelId: NotificationChannel,
        imageUri: Uri?,
        additionalData: Map<String, String>,
        channelNameResourceId: Int,
        channelDescriptionResourceId: Int,
    ) {
        scope.launch {
            // Live channels get an id derived from the actor, so a newer live notification for the
            // same actor replaces the older one. Every other channel gets a random id, and two
            // notifications that draw the same id replace each other.
            val notificationId =
                if (channelId == NotificationChannel.SCHEDULED_LIVE_START ||
                    channelId == NotificationChannel.LIVE_START
                ) {
                    // Both lookups throw if the actor keys are missing or the actor type matches
                    // no NotificationActor.
                    getSameNotificationId(getActorSlug(additionalData), getActor(additionalData).value)
                } else getIdForNotification()

            val defaultSoundUri: Uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // Legacy routing always yields a destination; for other channels a null result ends
            // the coroutine, and nothing is shown.
            val destinationAndArguments = if (channelId == NotificationChannel.LEGACY) {
                getLegacyNotificationDestinationAndArguments(additionalData)
            } else getDestinationAndArguments(additionalData, channelId) ?: return@launch

            val destination = destinationAndArguments.first
            val bundle = destinationAndArguments.second
            // Every bundle gets "nid", an empty string when the payload has none, so the
            // destination can always read it.
            bundle.putString("nid",getServerNotificationId(additionalData))
            // The PendingIntent opens HomeActivity at the given destination of
            // deep_link_nav_graph, with the bundle as that destination's arguments.
            val pendingIntent = NavDeepLinkBuilder(context)
                .setGraph(R.navigation.deep_link_nav_graph)
                .setDestination(destination)
                .setArguments(bundle)
                .setComponentName(HomeActivity::class.java)
                .createPendingIntent()

            // bigText and setContentText cut the text to the builder's length limit themselves.
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(content)

            // channelId.name is also the id of the Android channel created below; the two must
            // match or the notification is posted to a channel that doesn't exist.
            val notificationBuilder = NotificationCompat.Builder(context, channelId.name)
                .setSmallIcon(R.drawable.ic_baja_notification)
                .setColor(Color.BLACK)
                .setContentText(content)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setStyle(bigTextStyle)

            // A null or blank title leaves the notification without a title line.
            if (!title.isNullOrBlank()) notificationBuilder.setContentTitle(title)
            // Suspends until the download ends, so a slow image delays the whole notification
            // rather than showing it without the picture.
            applyImageUrl(notificationBuilder, imageUri)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26; older versions ignore the channel id given to the
            // builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = android.app.NotificationChannel(
                    channelId.name,
                    context.getString(channelNameResourceId),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description = context.getString(channelDescriptionResourceId)
                // Creating a channel whose id already exists makes no duplicate, which lets this
                // run for every notification.
                notificationManager.createNotificationChannel(channel)
            }

            // Posting with an id that is already showing replaces that notification instead of
            // adding a second one.
            notificationManager.notify(
                notificationId,
                notificationBuilder.build()
            )
        }
    }


    /**
     * Copies the additional data of the received notification, resolves its channel and shows
     * a custom notification in place of the default one.
     */
    override fun onNotificationReceived(event: INotificationReceivedEvent) {
        val notification = event.notification
        // With no additional data the whole block is skipped, but preventDefault still runs, so
        // nothing is displayed at all.
        val notificationResponse: JSONObject? = notification.additionalData
        val map = hashMapOf<String, String>()

        notificationResponse?.let {
            val context = event.context
            // Drops the legacy database and opens the current one off the main thread.
            scope.launch {
                withContext(Dispatchers.IO) {
                    context.deleteDatabase("saras-db")
                    val db = Room
                        .databaseBuilder(
                            context,
                            AppDatabase::class.java, "baja-db"
                        )
                        .fallbackToDestructiveMigration()
                        .build()
                    // This assignment happens on the IO thread some time after
                    // onNotificationReceived has returned.
                    database = db
                }

            }
            val context1 = event.context
            val preferences = context1.getSharedPreferences(
                "saras_preferences",
                Context.MODE_PRIVATE
            )
            val appPreferences = context1.getSharedPreferences(
                "saras_app_preferences",
                Context.MODE_PRIVATE
            )
            // Rebuilt from the two shared preference files on every notification that has data.
            preferenceStorage = PreferenceStorage(preferences, appPreferences)

            // getString gives numbers and booleans in text form, so every payload value fits the
            // string map.
            it.keys().forEach { key ->
                map[key] = it.getString(key)
            }
            val title = notification.title
            // The notification title is stored under "title" and overwrites any payload key of the
            // same name.
            if (title != null) map["title"] = title

            val channel: NotificationChannel
            // For example "live_start" becomes LIVE_START. Locale.ROOT keeps the upper-casing the
            // same on every device locale.
            try {
                channel =
                    NotificationChannel.valueOf(it.getString("channel_id").uppercase(Locale.ROOT))
            } catch (e: Exception) {
                // Returning here skips preventDefault below, so a payload whose channel_id is
                // missing or unknown is left to OneSignal's default handling.
                return
            }
            // CHAT gets no custom notification, yet preventDefault below still runs, so chat
            // pushes are not displayed by this code.
            if (channel != NotificationChannel.CHAT) {
                // Throws for channels that have no entry there; such an exception leaves the
                // method before preventDefault.
                val (channelNameResourceId, channelDescriptionResourceId) = getNotificationChannelRelatedParams(
                    channel
                )
                buildAndShowNotification(
                    event.context,
                    notification.title,
                    notification.body,
                    channel,
                    notification.bigPicture?.let { picture -> Uri.parse(picture) },
                    map,
                    channelNameResourceId,
                    channelDescriptionResourceId,
                )
            }
        }
        // Stops OneSignal from showing its own notification; reached whenever the channel was
        // resolved or no data was present.
        event.preventDefault()
    }


    /**
     * @return A pair whose first value is an integer representing the id of the screen
     * and the second value is a bundle of arguments
     */
    private fun getDestinationAndArguments(
        additionalData: Map<String, String>,
        channel: NotificationChannel
    ): Pair<Int, Bundle>? {
        // Evaluated for every non-legacy notification, so a payload without a known
        // actor_object_type throws here, even when a later branch would not use the actor.
        val actor = getActor(additionalData)
        val action = getAction(additionalData)
        val target = getTarget(additionalData)
        val actorSlug = getActorSlug(additionalData)
        val actionSlug = getActionSlug(additionalData)
        val targetSlug = getTargetSlug(additionalData)
        // Only the exact string "true" counts as grouped.
        val grouped = (additionalData["grouped"] == "true")
        // Branches are tried in order: a post target first, then the action type, and only then
        // the actor.
        return when {
            target == NotificationTarget.POST -> {
                // A post target is routed only for comment actions; any other action on a post
                // opens nothing.
                if (action != NotificationAction.COMMENT) return null
                when (channel) {
                    NotificationChannel.COMMENT_REPLY, NotificationChannel.COMMENT_REACTION, NotificationChannel.COMMENT_ON_POST -> {
                        if (targetSlug == null) return null
                        // COMMENT_REPLY requires secondary_target_object_slug and throws without
                        // it. For example, channel COMMENT_ON_POST with target slug "p1" and
                        // action slug "c9" opens the post "p1" with comment "c9" and replies
                        // closed.
                        val postSlug =
                            if (channel == NotificationChannel.COMMENT_REPLY) getSecondaryTargetSlug(
                                additionalData
                            )!! else {
                                if (actionSlug == null) return null
                                actionSlug
                            }
                        openSinglePostScreen(
                            targetSlug,
                            postSlug,
                            channel == NotificationChannel.COMMENT_REPLY
                        )
                    }
                    else -> null
                }
            }
            action == NotificationAction.POST -> {
                if (actionSlug == null) return null
                openSinglePostScreen(actionSlug)
            }
            // GENERAL_STATION maps to StationType.STATION and STATION to StationType.CHANNEL;
            // actionSlug must be present or the !! throws.
            action == NotificationAction.GENERAL_STATION || action ==
                    NotificationAction.STATION -> {
                openStationScreen(
                    actionSlug!!,
                    if (action == NotificationAction.GENERAL_STATION) StationType.STATION else StationType.CHANNEL,
                    openListenersScreen = (channel == NotificationChannel.JOIN),
                    openRequestsScreen = (channel == NotificationChannel.JOIN_REQUEST)
                )
            }
            action == NotificationAction.ALT_PLAYLIST -> openPlaylistScreen(actionSlug!!)
            action == NotificationAction.USER -> {
                // A grouped user notification also opens the followers list of that profile.
                openProfileScreen(userId = actionSlug!!, openFollowersScreen = grouped)
            }
            else -> when (actor) {
                NotificationActor.USER -> when (channel) {
                    NotificationChannel.CREATOR_ACCOUNT_ACTIVATED -> openCreatorFormScreen()
                    NotificationChannel.CREATOR_ACCOUNT_CLOSED -> openAppealScreen(false)
                    NotificationChannel.CREATOR_ACCOUNT_SUSPENDED -> openAppealScreen(true)
                    NotificationChannel.SCHEDULED_LIVE_START,
                    NotificationChannel.LIVE_START ->
                        getLiveScreen(
                            actor,
                            actorSlug
                        )
                    else -> openProfileScreen(actorSlug)
                }
                NotificationActor.USER_STATION,
                NotificationActor.GENERAL_STATION -> when (channel) {
                    NotificationChannel.SCHEDULED_LIVE_START,
                    NotificationChannel.LIVE_START -> getLiveScreen(
                        actor,
                        actorSlug
                    )
                    else -> null
                }
            }
        }
    }

    /**
     * Both bounds are included, so ids run from 1000 to 10000.
     */
    private fun getIdForNotification() = (1000..10000).random()

    /**
     * Routes by the payload's "type" and always returns the holderActivity destination. An unknown
     * or missing type gives an empty bundle.
     */
    private fun getLegacyNotificationDestinationAndArguments(additionalData: Map<String, String>): Pair<Int, Bundle> {
        val type = additionalData["type"]

        if (type == "song") {
            // A non-numeric songId is treated as missing, like the playlist branch. Zero or negative
            // ids are left out of the bundle.
            val songId = additionalData["songId"]?.toIntOrNull()
            val bundle = Bundle()
            if (songId != null && songId > 0) bundle.putInt("songId", songId)
            bundle.putString("type", "song")
            return Pair(
                R.id.holderActivity,
                bundle
            )
        }
        // A positive songId takes precedence over the slug. For example songId "42" with slug
        // "abc" stores only songId 42, while songId "0" with slug "abc" stores only the slug.
        if (type == "playlist" || type == "user_playlist") {
            val songId = additionalData["songId"]?.toIntOrNull()
            val slug = additionalData["slug"]
            val bundle = Bundle()
            if (songId != null && songId > 0) bundle.putInt("songId", songId)
            else if (!slug.isNullOrBlank()) bundle.putString("slug", slug)
            // The original type string is kept, so the destination can tell "playlist" from
            // "user_playlist".
            bundle.putString("type", type)
            return Pair(
                R.id.holderActivity,
                bundle
            )
        }

        return Pair(R.id.holderActivity, Bundle())
    }

    /**
     * The bundle keys depend on the actor: a user gets "username", a station gets "stationSlug"
     * plus "stationType" set to "u" or "g".
     */
    private fun getLiveScreen(
        actor: NotificationActor,
        actorSlug: String
    ) = Pair(
        R.id.holderActivity,
        Bundle().apply {
            when (actor) {

                NotificationActor.USER -> putString("username", actorSlug)
                NotificationActor.GENERAL_STATION, NotificationActor.USER_STATION -> {
                    putString("stationSlug", actorSlug)
                    putString("stationType", if (actor == NotificationActor.USER_STATION) "u" else "g")
                }
            }
        })

    /**
     * Maps each supported channel to its name and description string resources, used when creating
     * the Android channel. A channel without an entry, such as CHAT, throws
     * IllegalArgumentException.
     */
    private fun getNotificationChannelRelatedParams(channel: NotificationChannel) = when (channel) {
        NotificationChannel.COMMENT_REPLY -> Pair(
            R.string.notification_channel_comment_reply,
            R.string.notification_channel_comment_reply_description

        )
        NotificationChannel.COMMENT_REACTION -> Pair(
            R.string.notification_channel_comment_reaction,
            R.string.notification_channel_comment_reaction_description

        )
        NotificationChannel.COMMENT_ON_POST -> Pair(
            R.string.notification_channel_comment_on_post,
            R.string.notification_channel_comment_on_post_description

        )
        NotificationChannel.CREATOR_ACCOUNT_ACTIVATED -> Pair(
            R.string.creator_account_activated_notification_channel_name,
            R.string.creator_account_activated_notification_channel_description

        )
        NotificationChannel.CREATOR_ACCOUNT_CLOSED -> Pair(
            R.string.creator_account_closed_notification_channel_name,
            R.string.creator_account_closed_notification_channel_description


        )
        NotificationChannel.CREATOR_ACCOUNT_SUSPENDED -> Pair(
            R.string.creator_account_suspended_notification_channel_name,
            R.string.creator_account_suspended_notification_channel_description

        )
        NotificationChannel.SCHEDULED_LIVE_START -> Pair(
            R.string.notification_channel_scheduled_live_start,
            R.string.notification_channel_scheduled_live_start_description

        )
        NotificationChannel.LIVE_START -> Pair(
            R.string.notification_channel_live_start,
            R.string.notification_channel_live_start_description

        )
        NotificationChannel.FOLLOW -> Pair(
            R.string.notification_channel_follow,
            R.string.notification_channel_follow_description

        )
        NotificationChannel.FOLLOW_SUGGESTION -> Pair(
            R.string.notification_channel_follow_suggestion,
            R.string.notification_channel_follow_suggestion_description

        )
        NotificationChannel.PREMIUM_PLAYLIST_BOUGHT -> Pair(
            R.string.premium_playlist_bought_notification_channel_name,
            R.string.premium_playlist_bought_notification_channel_description
        )
        NotificationChannel.JOIN -> Pair(
            R.string.notification_channel_join,
            R.string.notification_channel_join_description
        )
        NotificationChannel.JOIN_REQUEST -> Pair(
            R.string.notification_channel_join_request,
            R.string.notification_channel_join_request_description
        )
        NotificationChannel.JOIN_ACCEPT -> Pair(
            R.string.notification_channel_join_accept,
            R.string.notification_channel_join_accept_description
        )
        NotificationChannel.SCHEDULED_LIVE_REMINDER -> Pair(
            R.string.scheduled_live_reminder_notification_channel_name,
            R.string.scheduled_live_reminder_notification_channel_description

        )
        NotificationChannel.LIVE_INVITE -> Pair(
            R.string.notification_channel_live_invite,
            R.string.notification_channel_live_invite_description

        )
        NotificationChannel.POST_STATUS_CHANGE -> Pair(
            R.string.notification_channel_post_status_change,
            R.string.notification_channel_post_status_change_description

        )
        NotificationChannel.POST_PUBLISHED -> Pair(
            R.string.notification_channel_post_published,
            R.string.notification_channel_post_published_description

        )
        NotificationChannel.LIKE_ON_POST -> Pair(
            R.string.notification_channel_like_on_post,
            R.string.notification_channel_like_on_post_description

        )
        NotificationChannel.INVITATION_JOINED -> Pair(
            R.string.invitation_joined_notification_channel_name,
            R.string.invitation_joined_notification_channel_description

        )
        NotificationChannel.FLAGGED_POST_RESOLVED -> Pair(
            R.string.notification_channel_flagged_post_resolved,
            R.string.notification_channel_flagged_post_resolved_description

        )
        NotificationChannel.LEGACY -> Pair(
            R.string.legacy_notification_channel_name,
            R.string.legacy_notification_channel_description

        )
        else -> throw IllegalArgumentException("Invalid channelId")
    }

    /**
     * Builds a stable id so that repeated live notifications of the same actor replace each
     * other and are displayed only once.
     */
    private fun getSameNotificationId(actorSlug: String, channelId: String) =
        actorSlug.sumOf { (it.toInt()) } + channelId.sumOf { (it.toInt()) }

    /**
     * The appeal screen gets the creator status as an int, SUSPENDED or DEACTIVATED depending on
     * the flag.
     */
    private fun openAppealScreen(suspended: Boolean) = Pair(
        R.id.appealScreen,
        Bundle().apply {
            putInt(
                "status", if (suspended) CreatorStatus.SUSPENDED.value else
                    CreatorStatus.DEACTIVATED.value
            )
        })

    /**
     * The creator form takes no arguments, so its bundle stays empty.
     */
    private fun openCreatorFormScreen() = Pair(
        R.id.creatorFormScreen,
        Bundle()
    )

    /**
     * The literal string "null" is treated like a missing key. Any other unlisted value is also
     * treated as no action.
     */
    private fun getAction(additionalData: Map<String, String>) =
        when (additionalData["action_object_type"]) {
            "user" -> NotificationAction.USER
            "playlist" -> NotificationAction.STATION
            "general playlist" -> NotificationAction.GENERAL_STATION
            "alt_playlist" -> NotificationAction.ALT_PLAYLIST
            "post" -> NotificationAction.POST
            "Message" -> NotificationAction.MESSAGE
            "post comment" -> NotificationAction.COMMENT
            "null" -> null
            // A missing key also gives no action, so only the listed strings produce a
            // NotificationAction.
            null -> null
            else -> null
        }

    /**
     * Matches actor_object_type against each NotificationActor value. A missing key throws
     * NullPointerException, and a value no entry has throws NoSuchElementException.
     */
    private fun getActor(additionalData: Map<String, String>): NotificationActor {
        val type = additionalData["actor_object_type"]!!
        return NotificationActor.entries.first {
            type == it.value
        }
    }


    /**
     * Throws if actor_object_slug is absent.
     */
    private fun getActorSlug(additionalData: Map<String, String>) =
        additionalData["actor_object_slug"]!!

    private fun getActionSlug(additionalData: Map<String, String>) =
        additionalData["action_object_slug"]

    /**
     * Kotlin's uppercase() is locale-invariant; valueOf throws IllegalArgumentException for a type
     * with no matching NotificationTarget, and a missing key gives null.
     */
    private fun getTarget(additionalData: Map<String, String>) =
        additionalData["target_object_type"]?.let { NotificationTarget.valueOf(it.uppercase()) }

    private fun getSecondaryTargetSlug(additionalData: Map<String, String>) =
        additionalData["secondary_target_object_slug"]

    private fun getTargetSlug(additionalData: Map<String, String>) =
        additionalData["target_object_slug"]

    /**
     * openFollowersScreen is false unless a grouped user action asks for it.
     */
    private fun openProfileScreen(userId: String, openFollowersScreen: Boolean = false) = Pair(
        R.id.profileScreen,
        Bundle().apply {
            putString("userId", userId)
            putBoolean("openFollowersScreen", openFollowersScreen)
        })

    private fun openPlaylistScreen(playlistId: String) = Pair(
        R.id.playlistScreen,
        Bundle().apply {
            putString("playlistSlug", playlistId)
        }
    )

    /**
     * category is stored with putSerializable, which StationType, being an enum, satisfies.
     */
    private fun openStationScreen(
        stationId: String,
        category: StationType,
        openListenersScreen: Boolean,
        openRequestsScreen: Boolean
    ) = Pair(
        R.id.stationScreen,
        Bundle().apply {
            putString("stationId", stationId)
            putSerializable("category", category)
            putBoolean("openListenersScreen", openListenersScreen)
            putBoolean("openRequestsScreen", openRequestsScreen)
        })

    /**
     * commentId may be null, and is then stored as a null "commentId" entry; openReplies is true
     * only for comment replies.
     */
    private fun openSinglePostScreen(
        postId: String,
        commentId: String? = null,
        openReplies: Boolean = false
    ) = Pair(
        R.id.singlePostScreen,
        Bundle().apply {
            this.putString("postId", postId)
            this.putString("commentId", commentId)
            this.putBoolean("openCommentReplies", openReplies)
        })

    /**
     * Falls back to an empty string, so the bundle always has a "nid" value.
     */
    private fun getServerNotificationId(additionalData: Map<String,String>) =
        additionalData["nid"] ?: ""
}
