// Stand-in for the Agora RTM SDK's RtmImageMessage (not served here): the stand-in client sends and receives text
// messages only, so none is ever made.
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
    private RtmImageMessage() {
        super(null);
    }
}
