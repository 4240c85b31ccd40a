package app.inappmessage

/**
 * Event fired when the user clicks in an In app message.
 */
interface InAppMessageClickEvent {

    /**
     * The In-App Message that was clicked
     */
    val message: InAppMessage

    /**
     * The action that was activated by clicking the In-App Message
     */
    val result: InAppMessageAction

}
