// Stand-in for the Agora RTM SDK's RtmFileMessage (not served here): the stand-in client sends and receives text
// messages only, so none is ever made.
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
    private RtmFileMessage() {
        super(null);
    }
}
