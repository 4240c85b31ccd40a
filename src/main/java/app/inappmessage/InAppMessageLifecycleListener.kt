package app.inappmessage

/**
 * Listener for the display and dismissal of [InAppMessage]s.
 */
interface InAppMessageLifecycleListener {
    /**
     * Covers display and dismissal, each split into will and did callbacks.
     */
    fun onWillDisplay(event: InAppMessageWillDisplayEvent)
    fun onDidDisplay(event: InAppMessageDidDisplayEvent)
    fun onWillDismiss(event: InAppMessageWillDismissEvent)
    fun onDidDismiss(event: InAppMessageDidDismissEvent)
}
