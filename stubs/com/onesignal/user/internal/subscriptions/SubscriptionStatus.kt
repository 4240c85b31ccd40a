// Stand-in for OneSignal's SubscriptionStatus (com.onesignal:OneSignal, not served here): the outcome of a
// push registration, named by the tree's copy of a push registrar interface.
package com.onesignal.user.internal.subscriptions

enum class SubscriptionStatus {
    SUBSCRIBED,
    NO_PERMISSION,
}
