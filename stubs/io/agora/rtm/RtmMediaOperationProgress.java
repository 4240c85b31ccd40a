// Stand-in for the Agora RTM SDK's RtmMediaOperationProgress (not served here): the progress of a file or
// image transfer, which the stand-in client never makes.
package io.agora.rtm;

public class RtmMediaOperationProgress {
}
