/*
 * Contract for checking an in-app message's triggers and notifying TriggerListener handlers; it
 * restates hasSubscribers, subscribe and unsubscribe from IEventNotifier with TriggerListener as
 * the handler type.
 */
package app.inapp.triggers

import com.onesignal.common.events.IEventNotifier
import com.onesignal.inAppMessages.internal.InAppMessage

internal interface InAppTriggerController : IEventNotifier<TriggerListener> {
    fun evaluateMessageTriggers(message: InAppMessage): Boolean

    override val hasSubscribers: Boolean

    fun isTriggerOnMessage(
        message: InAppMessage,
        triggerIds: Collection<String>
    ): Boolean
    fun messageHasOnlyDynamicTriggers(message: InAppMessage): Boolean

    override fun subscribe(handler: TriggerListener)

    override fun unsubscribe(handler: TriggerListener)
}
