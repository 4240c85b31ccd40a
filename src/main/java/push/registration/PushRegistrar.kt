/*
 * Declares a suspending push registration that yields an optional id together with a OneSignal
 * SubscriptionStatus.
 */
package push.registration

import com.onesignal.user.internal.subscriptions.SubscriptionStatus

interface PushRegistrar {

    suspend fun registerForPush(): PushRegistrationResult

    class PushRegistrationResult(
        val id: String?,
        val status: SubscriptionStatus
    )
}
