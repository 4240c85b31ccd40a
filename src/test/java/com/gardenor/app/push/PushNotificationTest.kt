/*
 * Tests push handling through the notification service extension named in the app manifest.
 * receive() builds a received-notification event from a data map and passes it to that extension,
 * returning whether the app called preventDefault. shown reads the notifications now active in
 * NotificationManager. open() starts HomeActivity from a notification's content intent, the way a
 * tap on it would. Each test receives a push, checks the channel and the notification posted, then
 * checks the screen the tap opens.
 */
package com.gardenor.app.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import api.PostApi2
import com.gardenor.app.AppTest
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.post.SinglePost
import com.gardenor.app.ui.home.profile.Profile
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Pushes: OneSignal hands each received notification to the extension that the manifest names; the app shows it in
 * its channel, and its tap opens HomeActivity on the notification's screen.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest : AppTest() {
    /**
     * A getter, so each read lists the notifications active at that moment.
     */
    private val shown get() = app.getSystemService(NotificationManager::class.java).activeNotifications.map { it.notification }

    /** Hands a notification to the manifest's extension as OneSignal does; true when the app stopped OneSignal's own display. */
    private fun receive(data: Map<String, String>): Boolean {
        // The extension's class name comes from the application meta-data key
        // com.onesignal.NotificationServiceExtension. The class is created by reflection through
        // its no-argument constructor, so a renamed class or missing meta-data fails here.
        val name = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("com.onesignal.NotificationServiceExtension")!!
        val extension = Class.forName(name).getDeclaredConstructor().newInstance() as INotificationServiceExtension
        var prevented = false
        // The event carries the app context, a fixed title and body, the test's map as
        // additionalData and no big picture. preventDefault only sets the flag that the method
        // returns.
        extension.onNotificationReceived(object : INotificationReceivedEvent {
            override val context: Context = app
            override val notification = object : INotification {
                override val title = "Gardenor"
                override val body = "Something new"
                override val additionalData = JSONObject(data)
                override val bigPicture: String? = null
            }

            override fun preventDefault() {
                prevented = true
            }
        })
        // Work that the extension posts to the main looper runs before the result and the
        // notifications are read.
        idle()
        return prevented
    }

    /** HomeActivity as the system starts it from the notification's content intent. */
    private fun open(notification: Notification): HomeActivity {
        // The content intent's last saved intent is the one that a tap would deliver to
        // HomeActivity.
        val home = startHome(shadowOf(notification.contentIntent).savedIntents.last())
        idle()
        return home
    }

    @Test
    fun aNewPostShowsInItsChannelAndOpensThePost() {
        signIn("meera")
        // The last post of page 1 of the posts list is the post named in the push.
        val postId = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results.last().postId.toString()

        // The push's lowercase channel_id "post_published" ends up as the notification channel
        // "POST_PUBLISHED".
        assertTrue(receive(mapOf("channel_id" to "post_published", "actor_object_type" to "user", "actor_object_slug" to "asha",
            "action_object_type" to "post", "action_object_slug" to postId)))

        val notification = shown.single()
        assertEquals("POST_PUBLISHED", notification.channelId)
        val screen = open(notification).screen as SinglePost
        assertEquals(postId, screen.requireArguments().getString("postId"))
    }

    @Test
    fun aFollowOpensTheNewFollowersProfile() {
        signIn("asha")

        assertTrue(receive(mapOf("channel_id" to "follow", "actor_object_type" to "user", "actor_object_slug" to "ravi",
            "action_object_type" to "user", "action_object_slug" to "ravi")))

        val notification = shown.single()
        assertEquals("FOLLOW", notification.channelId)
        val screen = open(notification).screen as Profile
        assertEquals("ravi", screen.requireArguments().getString("userId"))
    }

    @Test
    fun anActionTypeTheAppDoesNotListStillShowsAndOpensTheActor() {
        signIn("asha")

        assertTrue(receive(mapOf("channel_id" to "follow", "actor_object_type" to "user", "actor_object_slug" to "ravi",
            "action_object_type" to "badge", "action_object_slug" to "7")))

        val screen = open(shown.single()).screen as Profile
        assertEquals("ravi", screen.requireArguments().getString("userId"))
    }

    @Test
    fun aChatShowsNothingAndAnUnknownChannelIsLeftToOneSignal() {
        // A chat push is consumed, so receive is true, but shows nothing. An unknown channel id,
        // "news", is not consumed, so receive is false. Neither push posts a notification, and no
        // sign-in is needed.
        val chat = mapOf("channel_id" to "chat", "actor_object_type" to "user", "actor_object_slug" to "ravi")
        assertTrue(receive(chat))
        assertFalse(receive(chat + ("channel_id" to "news")))
        assertTrue(shown.isEmpty())
    }
}
