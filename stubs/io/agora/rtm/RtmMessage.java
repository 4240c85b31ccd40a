// Stand-in for the Agora RTM SDK's RtmMessage (not served here): a text message.
package io.agora.rtm;

public class RtmMessage {
    /**
     * The text is fixed when the message is made. This stub has no setText, unlike the SDK's
     * RtmMessage, whose text can be set after creation.
     */
    private final String text;

    RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
