package app.inappmessage

/**
 * Event fired when an In app message shown the view in the foreground.
 */
interface InAppMessageDidDisplayEvent {

    /**
     * The In-App Message that was shown
     */
    val message: InAppMessage

}
