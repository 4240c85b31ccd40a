package app.inappmessage

/**
 * Listeners are fired when the user clicks on an In-App message
 */
interface InAppMessageClickListener {
    /**
     * Receives the clicked message and the action its tap activated.
     */
    fun onClick(event: InAppMessageClickEvent)
}
