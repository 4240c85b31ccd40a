/*
 * Hands intents shaped like Firebase Cloud Messaging deliveries straight to
 * BajaFirebaseMessagingService's handleIntent. A received message with notification fields and a
 * request id must be stored in the messaging shared preferences, posted in the request channel and
 * open HomeActivity with that id. A new-token intent must store nothing while no one is signed in,
 * and store the token keyed by the Firebase user id once a user is.
 */
package com.gardenor.app.leftovers

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.messaging.BajaFirebaseMessagingService
import com.gardenor.app.ui.home.HomeActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Firebase messages, handed to the manifest's messaging service as Firebase's receiver hands them on. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingTest : AppTest() {
    /**
     * A getter, so every use builds and creates a new service instance.
     */
    private val service get() = Robolectric.buildService(BajaFirebaseMessagingService::class.java).create().get()
    private val messaging get() = app.getSharedPreferences("messaging", Context.MODE_PRIVATE)

    @Test
    fun anAnsweredRequestIsStoredAndShownInItsChannelOpeningHome() {
        // The gcm.n extras carry the notification's title, body and channel, while request_id and
        // accepted ride along as data.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").apply {
            putExtra("google.message_id", "m1")
            putExtra("gcm.n.e", "1")
            putExtra("gcm.n.title", "Request accepted")
            putExtra("gcm.n.body", "Your song plays next")
            putExtra("gcm.n.android_channel_id", app.getString(R.string.request_notification_channel))
            putExtra("request_id", "7")
            putExtra("accepted", "true")
        })

        // The request outcome is stored under a key built from request_id, here request_status_7.
        assertEquals(true, messaging.getBoolean("request_status_7", false))
        val manager = app.getSystemService(NotificationManager::class.java)
        // The notification is read back by id 0.
        val notification = shadowOf(manager).getNotification(0)
        assertEquals(app.getString(R.string.request_notification_channel), notification.channelId)
        assertEquals("Request accepted", shadowOf(notification).contentTitle)
        // The channel exists with its user-facing name, so the service creates it when it posts.
        assertEquals(app.getString(R.string.request_notification_channel_name), manager.getNotificationChannel(notification.channelId).name)
        // The saved intent inside the content PendingIntent must open HomeActivity and pass
        // request_id on.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opened.component!!.className)
        assertEquals("7", opened.getStringExtra("request_id"))
    }

    @Test
    fun aNewTokenIsStoredOnlyForASignedInUser() {
        FirebaseAuth.getInstance().signOut()
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1"))
        // With no signed-in user, the whole preferences file stays empty.
        assertEquals(emptyMap<String, Any>(), messaging.all)

        val uid = FirebaseAuth.getInstance().signInAnonymously().result.user!!.uid
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t2"))
        // The token is stored under push_token_ followed by the anonymous user's uid.
        assertEquals("t2", messaging.getString("push_token_$uid", null))
        // Signing out again leaves Firebase auth signed out for later tests.
        FirebaseAuth.getInstance().signOut()
    }
}
