// Stand-in for the Agora RTC 3.x SDK's ChannelMediaOptions (not served here): what a join subscribes to.
package io.agora.rtc.models;

public class ChannelMediaOptions {
    public boolean autoSubscribeAudio = true;
    public boolean autoSubscribeVideo = true;
}
