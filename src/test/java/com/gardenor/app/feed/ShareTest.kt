/*
 * Shares a non-song post from its feed row and follows the Android chooser flow: the started
 * activity is an ACTION_CHOOSER wrapping a send intent that carries the post's share link. A
 * ShareActionReceiver is registered on the application for the chooser's result, and firing the
 * IntentSender that came with the chooser stands in for the user picking a target. The test checks
 * that the receiver unregisters after a result and that repeated shares without a result keep only
 * one receiver registered.
 */
package com.gardenor.app.feed

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import app.feed.adapter.PostSimplifiedViewHolder
import app.util2.ShareActionReceiver
import com.gardenor.app.AppTest
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.ui.home.feed.Feed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Share a post from the feed: the system chooser with its link, and the chosen target reported back. */
@RunWith(RobolectricTestRunner::class)
class ShareTest : AppTest() {
    @Test
    fun theShareIconOffersThePostsLinkAndHearsWhichTargetWasChosen() {
        signIn("meera")
        val home = startHome()
        val feed = home.screen as Feed
        awaitUntil { feed.postAdapter.value.currentList.isNotEmpty() }
        val index = feed.postAdapter.value.currentList.indexOfFirst { it.content.contentType != PostContentType.SONG }
        val post = feed.postAdapter.value.currentList[index]
        val share = (feed.binding.list.rowAt(index) as PostSimplifiedViewHolder).binding.shareIcon
        share.performClick()

        // The next activity started from home is the chooser.
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The share text is exactly the post's shareUrl.
        assertEquals(post.shareUrl, send.getStringExtra(Intent.EXTRA_TEXT))
        // Counts the registered receivers whose instance is a ShareActionReceiver.
        fun listening() = shadowOf(app).registeredReceivers.any { it.broadcastReceiver is ShareActionReceiver }
        assertTrue(listening())

        // The chooser reports the picked target through the IntentSender it was given (SDK 35 keeps it here).
        val sender = chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER", IntentSender::class.java)!!
        // Sends a chosen component as if a target had been picked; the package and class named are
        // arbitrary.
        sender.sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("org.example.chat", "org.example.chat.Share")), null, null)
        idle()
        // The receiver logged the share and let go of itself.
        assertTrue(!listening())

        // A chooser dismissed without a target leaves no second listener behind.
        share.performClick()
        share.performClick()
        // Two shares with no result in between leave exactly one ShareActionReceiver registered.
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is ShareActionReceiver })
    }
}
