package app.inappmessage

/**
 * Event fired when an In app message dismiss the view in the foreground.
 */
interface InAppMessageWillDismissEvent {

    /**
     * The In-App Message that will be dismissed
     */
    val message: InAppMessage

}
