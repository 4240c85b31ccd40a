package app.inappmessage

/**
 * Carried as message by every click and lifecycle event here.
 */
public interface InAppMessage {
    /**
     * The message ID for this In-App Message.
     */
    public val messageId: String
}
