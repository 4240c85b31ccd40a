/*
 * Runs as a short-lived foreground service that connects to Google Play Billing, finds the user's
 * in-app purchases, consumes each one that is not skipped, and records its token as paid in
 * paymentsSource. Control moves through billing callbacks: onCreate goes foreground and opens the
 * connection, onBillingSetupFinished queries purchases, and onQueryPurchasesResponse launches the
 * consumes and then stops the service. Every failure path ends the same way, by leaving foreground
 * and calling stopSelf.
 */
package com.gardenor.app.domain.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.core.app.NotificationCompat
import org.json.JSONObject
import app.service.PaymentServiceBase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.gardenor.app.R
import com.gardenor.app.domain.model.PaymentStatus
import com.gardenor.app.domain.sources.PaymentsSource
import androidx.core.app.ServiceCompat
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.PaymentsNotifications

class PaymentService : PaymentServiceBase(), BillingClientStateListener,
  PurchasesResponseListener,
  PurchasesUpdatedListener {
  /**
   * Being lateinit, reading it before it is assigned throws instead of returning null.
   */
  @Inject
  lateinit var paymentsSource: PaymentsSource

  companion object {
    /**
     * notify and startForeground share this id, so both calls refer to one notification rather
     * than posting two.
     */
    private const val PAYMENT_FOREGROUNG_SERVICE_ID = 12121
  }

  /**
   * Lazy because getSystemService needs an attached Context, which only exists once the service is
   * running, so the lookup waits until onCreate first uses it.
   */
  private val notificationManager: NotificationManager by lazy {
    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  }

  /**
   * Called by the billing client with the result of queryPurchasesAsync from
   * onBillingSetupFinished. Each consume runs in its own child coroutine, so one slow purchase
   * does not hold back the others. The stop calls run right after those coroutines are launched,
   * not after they finish.
   */
  override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
    lifecycleScope.launch {
      if (billingResult.responseCode == 0) {
        for (purchase in purchases) {
          // The state is read from the raw purchase JSON. A missing field defaults to 1, so such a
          // purchase is consumed.
          val purchaseState = JSONObject(purchase.originalJson).optInt("purchaseState", 1)
          // Skip pending purchases
          if (purchaseState == 4) {
            continue
          }
          lifecycleScope.launch {
            consumePurchase(purchase)
          }
        }
      }
      // Reached for every response code, so a failed query also ends the service.
      ServiceCompat.stopForeground(this@PaymentService,
        1)
      stopSelf()
    }
  }

  /**
   * Consumes one purchase and then stores its token as ORDER_PAID through paymentsSource.
   * whenStarted runs the block only while the service lifecycle is at least started.
   */
  private suspend fun consumePurchase(purchase: Purchase) {
    // Runs the consumption bound to the service lifecycle
    whenStarted {
      val purchaseToken = purchase.purchaseToken
      val params = ConsumeParams.newBuilder()
        .setPurchaseToken(purchaseToken)
        .build()
      // consumeAsync reports through a callback. Completing a CompletableDeferred inside it turns
      // that into a suspending await, so the store below runs only after the callback has fired.
      val response = withContext(Dispatchers.IO) {
        val consumeCompletable = CompletableDeferred<ConsumeResult>()
        googlePlayBillingClient.consumeAsync(params) { result, token ->
          consumeCompletable.complete(ConsumeResult(result, token))
        }
        return@withContext consumeCompletable.await()
      }
      paymentsSource.storePendingPayment(purchaseToken, PaymentStatus.ORDER_PAID)
    }
  }

  /**
   * onCreate builds a client only if none is assigned yet. onDestroy checks isInitialized before
   * ending the connection.
   */
  lateinit var googlePlayBillingClient: BillingClient

  override fun onCreate() {
    super.onCreate()
    // Notification channels exist only from Android O. On older versions the notification is
    // posted without one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channelName = getString(R.string.title_payment_channel)
      val channelDescription = getString(R.string.subtitle_payment_channel)
      val channel = PaymentsNotifications.createPaymentsChannel(channelName)
      channel.description = channelDescription
      notificationManager.createNotificationChannel(channel)
    }
    val notification =
      NotificationCompat.Builder(this, "PAYMENTS_NOTIFICATION_CHANNEL_ID")
        .setContentText(getString(R.string.text_processing_purchase))
        .setOngoing(true)
        .setSmallIcon(R.drawable.ic_app_icon)
        .setAutoCancel(false)
        .setOnlyAlertOnce(true)
    notification.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
    val finalNotification = notification.build()
    notificationManager.notify(PAYMENT_FOREGROUNG_SERVICE_ID, finalNotification)
    // Going foreground before the connection starts keeps the service alive while the asynchronous
    // billing callbacks arrive.
    startForeground(PAYMENT_FOREGROUNG_SERVICE_ID, finalNotification)
    if (!::googlePlayBillingClient.isInitialized) {
      googlePlayBillingClient = BillingClient.newBuilder(this)
        .setListener(this)
        .enablePendingPurchases()
        .build()
    }
    // The outcome arrives in onBillingSetupFinished or onBillingServiceDisconnected, both
    // implemented below.
    googlePlayBillingClient.startConnection(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    if (::googlePlayBillingClient.isInitialized) {
      googlePlayBillingClient.endConnection()
    }
  }

  override fun onPurchasesUpdated(
    billingResult: BillingResult,
    purchases: List<Purchase>?,
  ) {
    // We don't care about purchases updates here.
  }

  override fun onBillingSetupFinished(billingResult: BillingResult) {
    // Once connected, query the in-app purchases
    if (billingResult.responseCode == 0) {
      // Only the inapp product type is queried, so subscriptions are never consumed here.
      val params = QueryPurchasesParams.newBuilder().setProductType(
        "inapp").build()
      googlePlayBillingClient.queryPurchasesAsync(params, this)
      return
    }
    // Any non-zero setup code ends the service without querying.
    ServiceCompat.stopForeground(this,
      1)
    stopSelf()
  }

  override fun onBillingServiceDisconnected() {
    // Stop the service when the billing service disconnects
    ServiceCompat.stopForeground(this,
      1)
    stopSelf()
  }
}
