/*
 * Declares the API for adding and removing click and lifecycle listeners, a mutable paused flag,
 * and string key-value triggers that can be added, removed singly or in bulk, or cleared.
 */
package app.inappmessage

/**
 * APIs for managing In-App message.
 */
interface InAppMessageManager {
    fun addClickListener(listener: InAppMessageClickListener)
    fun removeClickListener(listener: InAppMessageClickListener)
    fun addLifecycleListener(listener : InAppMessageLifecycleListener)
    fun removeLifecycleListener(listener : InAppMessageLifecycleListener)
    var paused: Boolean
    fun addTrigger(key: String, value: String)
    fun addTriggers(triggers: Map<String, String>)
    fun removeTrigger(key: String)
    fun removeTriggers(keys: Collection<String>)
    fun clearTriggers()
}
