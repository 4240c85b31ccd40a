package app.inapp.triggers

/**
 * Callbacks keyed by trigger id, for changes, completion and condition changes of a trigger.
 */
interface TriggerListener {
    /**
     * Called when the trigger with the specified [triggerId] has changed.
     */
    fun onTriggerChanged(triggerId: String)

    /**
     * Called when the trigger with the specified [triggerId] has completed.
     */
    fun onTriggerCompleted(triggerId: String)

    /**
     * Called when the trigger with the specified [triggerId] has changed conditions.
     */
    fun onTriggerConditionChanged(triggerId: String)
}
