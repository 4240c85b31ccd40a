// Stand-in for OneSignal's IEventNotifier (com.onesignal:OneSignal, not served here): a registry of handlers,
// which the tree's copies of OneSignal interfaces extend.
package com.onesignal.common.events

interface IEventNotifier<THandler> {
    val hasSubscribers: Boolean

    fun subscribe(handler: THandler)

    fun unsubscribe(handler: THandler)
}
