package app.inapp.triggers

import com.onesignal.common.events.b_2
import com.onesignal.inAppMessages.internal.a_2

/**
 * Trigger checks for in-app messages, plus a listener registry that subscribes and unsubscribes
 * TriggerListener handlers.
 */
internal interface InAppTriggerController : b_2<TriggerListener> {
    fun evaluateMessageTriggers(message: a_2): Boolean

    override val hasSubscribers: Boolean

    /**
     * True when any of triggerIds is used by the message.
     */
    fun isTriggerOnMessage(
        message: a_2,
        triggerIds: Collection<String>
    ): Boolean
    fun messageHasOnlyDynamicTriggers(message: a_2): Boolean

    override fun subscribe(handler: TriggerListener)

    override fun unsubscribe(handler: TriggerListener)
}
