// Stand-in for the Agora RTM SDK's internal RtmManager (not served here). The app reaches into the real one
// by reflection to destroy a monitor field; the stand-in has no such field, and the app ignores that failure.
package io.agora.rtm.internal;

public class RtmManager {
}
