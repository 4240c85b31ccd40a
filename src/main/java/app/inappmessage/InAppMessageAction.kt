package app.inappmessage

import com.onesignal.inAppMessages.InAppMessageActionUrlType

/**
 * An action taken after a tap on an In-App Message
 */
public interface InAppMessageAction {
    /**
     * The id of the tap action.
     */
    public val actionId: String

    /**
     * The URL hyperlink that was activated by clicking the In-App Message
     */
    public val url: String

    /**
     * The target type for the URL
     */
    public val urlTarget: InAppMessageActionUrlType

    /**
     * Did this tap close the In-App Message
     */
    public val closingMessage: Boolean
}
