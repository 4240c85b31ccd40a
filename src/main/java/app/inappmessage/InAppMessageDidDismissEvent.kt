package app.inappmessage

/**
 * Event fired when an In app message dismissed the view in the foreground.
 */
interface InAppMessageDidDismissEvent {

    /**
     * The In-App Message that was dismissed
     */
    val message: InAppMessage

}
