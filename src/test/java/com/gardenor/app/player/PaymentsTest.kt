/*
 * Buys the premium playlist against the test server and a BillingClient whose flows are set
 * through static fields. These are nextFlowPurchaseState, billingUnavailable and ownedPurchases,
 * which are reset after each test. A cancelled Play flow leaves the order at ORDER_BUY, and a
 * purchased one makes it ORDER_PENDING. The playlist unlocks only after server.payOrder, seen by
 * reopening it from its deep link each time. With billing unavailable, a locked row's sheet leads
 * to Razorpay, whose success is passed to HomeActivity directly. A third test stores a pending
 * Play token, runs PendingPaymentsWork, starts the PaymentService it asks for, and waits for the
 * token to be recorded as paid.
 */
package com.gardenor.app.player

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDeepLinkBuilder
import app.feed.adapter.FullPostViewHolder
import api.PlaylistApi
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.OrderStatus
import com.gardenor.app.domain.model.PaymentStatus
import com.gardenor.app.domain.services.PaymentService
import com.gardenor.app.domain.works.PendingPaymentsWork
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import org.robolectric.Shadows.shadowOf
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.payments.PaymentMethod
import com.gardenor.app.ui.home.playlist.Playlist
import com.razorpay.PaymentData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import playlist.PlaylistSheet

/** Buying the premium playlist from its screen or a locked row's sheet, with Google Play or Razorpay; nothing unlocks it unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest : AppTest() {
    /**
     * The playlist used by every test here; deep link, order lookups and payOrder all use this
     * slug.
     */
    private val slug = "poems-and-songs"

    @After
    fun resetBilling() {
        BillingClient.nextFlowPurchaseState = null
        BillingClient.billingUnavailable = false
        BillingClient.ownedPurchases.clear()
    }

    /** The playlist's screen as its deep link opens it, once its posts are in. */
    private fun openPlaylist(): Playlist {
        val intent = NavDeepLinkBuilder(app).setGraph(R.navigation.deep_link_nav_graph).setDestination(R.id.playlistScreen)
            .setArguments(Bundle().apply { putString("playlistSlug", slug) }).setComponentName(HomeActivity::class.java)
            .createTaskStackBuilder().intents.last()
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        var screen: Playlist? = null
        // A fresh HomeActivity each time, so the lock states come from a new load and not from a
        // screen's old list.
        awaitUntil { screen = home.screen as? Playlist; screen?.postAdapter?.value?.currentList?.isNotEmpty() == true }
        return screen!!
    }

    /**
     * Every row in the playlist is cast to DisplayPost; a row of another type would make this
     * throw.
     */
    private fun Playlist.locks() = postAdapter.value.currentList.map { (it as DisplayPost).isLocked }

    private fun orderStatus() = runBlocking { api(PlaylistApi::class.java).fetchPlaylist(slug) }.orderStatus

    /** The buy button, then Google Play in the payment method dialog. */
    private fun Playlist.buyWithGooglePlay() {
        binding.statusButton.performClick()
        idle()
        val method = childFragmentManager.fragments.filterIsInstance<PaymentMethod>().single()
        method.requireView().findViewById<View>(R.id.google_pay_button).performClick()
        // The purchase is under way once the payment method dialog has gone.
        awaitUntil { childFragmentManager.fragments.none { it is PaymentMethod } }
    }

    @Test
    fun aGooglePlayPurchaseUnlocksThePlaylistOnceTheServerHasItPaidAndACancelledOneLeavesItLocked() {
        signIn("meera")
        val playlist = openPlaylist()
        // The first post is free and the other two are locked until the playlist is bought.
        assertEquals(listOf(false, true, true), playlist.locks())

        // The billing flow ends cancelled: nothing is ordered and the playlist stays locked.
        playlist.buyWithGooglePlay()
        // Gives the cancelled flow about a second of idling instead of waiting on a state, because
        // a cancel changes nothing that can be awaited.
        repeat(50) { idle(); Thread.sleep(20) }
        assertEquals(OrderStatus.ORDER_BUY, orderStatus())
        assertEquals(listOf(false, true, true), openPlaylist().locks())

        // Bought on Google Play: the purchase goes to the server, whose order waits for the payment's confirmation.
        BillingClient.nextFlowPurchaseState = Purchase.PurchaseState.PURCHASED
        val buying = openPlaylist()
        buying.buyWithGooglePlay()
        awaitUntil { orderStatus() == OrderStatus.ORDER_PENDING }
        // A pending order still unlocks nothing.
        assertEquals(listOf(false, true, true), openPlaylist().locks())

        // The server marks the order paid and returns true when it found the order.
        assertTrue(server.payOrder("meera", slug))
        val bought = openPlaylist()
        assertEquals(listOf(false, false, false), bought.locks())
        // Once bought, the buy button is hidden.
        assertEquals(View.GONE, bought.binding.statusButton.visibility)
    }

    @Test
    fun aRazorpayPaymentGoesToTheServerAndThePlaylistUnlocksOncePaid() {
        // Without Google Play's billing the purchase goes to Razorpay.
        BillingClient.billingUnavailable = true
        signIn("kiran")
        val opened = openPlaylist()
        val home = opened.requireActivity() as HomeActivity
        // A locked row opens the playlist's sheet: its cover, its name, then the button that buys it.
        tap((opened.binding.itemList.rowAt(1) as FullPostViewHolder).binding.contentLayout)
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<PlaylistSheet>().single().binding
        assertEquals(app.getString(R.string.buy), sheet.coverButton.text.toString())
        // The sheet's layout stacks the cover above the title and the title above the button.
        assertTrue(sheet.coverImage.bottom <= sheet.titleText.top && sheet.titleText.bottom <= sheet.coverButton.top)
        tap(sheet.coverButton)
        lateinit var playlist: Playlist
        awaitUntil {
            playlist = home.screen as Playlist
            // Waits for a new Playlist screen, not the first one, whose order request has
            // succeeded. That result is what starts the Razorpay checkout.
            playlist !== opened && playlist.paymentsViewModel.orderStatus.value?.first == com.gardenor.app.domain.core.ResponseStatus.SUCCESS
        }

        // Razorpay's checkout can't reach its gateway here: its result is handed to HomeActivity as the SDK would.
        val paymentData = PaymentData()
        for ((setter, value) in listOf("setPaymentId" to "pay_1", "setSignature" to "sig_1"))
            // PaymentData's setters are not public, so reflection fills in the id and signature
            // the activity reads.
            PaymentData::class.java.getDeclaredMethod(setter, String::class.java).apply { isAccessible = true }.invoke(paymentData, value)
        (playlist.requireActivity() as HomeActivity).onPaymentSuccess("pay_1", paymentData)
        awaitUntil { orderStatus() == OrderStatus.ORDER_PENDING }
        // Both the server's order and the screen's own playlist must reach pending.
        awaitUntil { playlist.playlist.orderStatus == OrderStatus.ORDER_PENDING }

        assertTrue(server.payOrder("kiran", slug))
        assertEquals(listOf(false, false, false), openPlaylist().locks())
    }

    @Test
    fun aPlayPurchaseLeftPendingIsFinishedByThePendingPaymentsWork() {
        // A Play purchase recorded as pending (as HomeActivity does) that has since gone through on Google Play.
        val payments = component.createPaymentsSource()
        // Stores the token as the app does for a Play purchase it has not finished.
        runBlocking { payments.storePendingPayment("token-1", PaymentStatus.ORDER_PENDING) }
        // The same token is owned and purchased on Play, which is the state the work looks for.
        BillingClient.ownedPurchases.add(Purchase("playlist_poems_and_songs", "token-1", Purchase.PurchaseState.PURCHASED))

        val request = OneTimeWorkRequestBuilder<PendingPaymentsWork>().build()
        WorkManager.getInstance(app).enqueue(request)
        // The work's state is polled until it finishes, whether it succeeded or failed.
        awaitUntil { WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state?.isFinished == true }
        // The work starts PaymentService in the foreground; the system would run it.
        val started = shadowOf(app).nextStartedService
        assertEquals(PaymentService::class.java.name, started.component!!.className)
        // Flags 0 and start id 1 for a single start command.
        Robolectric.buildService(PaymentService::class.java, started).create().startCommand(0, 1)

        awaitUntil { runBlocking { payments.getPaymentIds(PaymentStatus.ORDER_PAID) } == listOf("token-1") }
        // The service has cleared the owned purchase after recording it as paid.
        assertTrue(BillingClient.ownedPurchases.isEmpty())
    }
}
