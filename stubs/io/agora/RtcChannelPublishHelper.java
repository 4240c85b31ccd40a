// Stand-in for the Agora RTC 3.x SDK's RtcChannelPublishHelper (not served here): it sends a media player's
// audio into an RTC channel. With no audio in the stand-in engine it only keeps which player is attached to
// which engine and whether the player's audio is published.
package io.agora;

import io.agora.mediaplayer.AgoraMediaPlayerKit;
import io.agora.rtc.RtcEngine;

public class RtcChannelPublishHelper {
    private static final RtcChannelPublishHelper INSTANCE = new RtcChannelPublishHelper();

    private AgoraMediaPlayerKit player;
    private RtcEngine engine;
    private boolean publishing;

    public static RtcChannelPublishHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void attachPlayerToRtc(AgoraMediaPlayerKit player, RtcEngine engine) {
        this.player = player;
        this.engine = engine;
    }

    public synchronized void publishAudio() {
        publishing = player != null && engine != null;
    }

    public synchronized void unpublishAudio() {
        publishing = false;
    }
}
