package app.inappmessage

/**
 * Event fired when an In app message show the view in the foreground.
 */
interface InAppMessageWillDisplayEvent {

    /**
     * The In-App Message that will be shown
     */
    val message: InAppMessage

}
