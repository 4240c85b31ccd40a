// Stand-in for the Agora RTM SDK's RtmChannelAttribute (not served here): a channel attribute; the stand-in
// client keeps none.
package io.agora.rtm;

public class RtmChannelAttribute {
}
