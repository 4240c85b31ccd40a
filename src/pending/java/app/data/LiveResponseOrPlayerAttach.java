package app.data;

import Ba.l_2;
import Ca.i_2;

import app.live.LiveRoomController;

import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.utils.AppUtils;

import io.agora.RtcChannelPublishHelper;
import io.agora.mediaplayer.AgoraMediaPlayerKit;

public final class LiveResponseOrPlayerAttach implements l_2 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public LiveResponseOrPlayerAttach(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0 it parses a LiveResponse from a string; with any other kind it attaches the live
     * room's player to the RTC channel.
     */
    @Override
    public final Object invoke(Object obj) {
        ma.l_2 unit;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                i_2.f(str, "it");
                return (LiveResponse) AppUtils.fromJson(LiveResponse.class, str);
            default:
                RtcChannelPublishHelper rtcChannelPublishHelper = (RtcChannelPublishHelper) obj;
                i_2.f(rtcChannelPublishHelper, "it");
                // Requires LiveRoomController.instance to be set; the check fails if it is null.
                LiveRoomController liveRoomController = LiveRoomController.instance;
                i_2.c(liveRoomController);
                AgoraMediaPlayerKit mediaPlayer = liveRoomController.player.mediaPlayerKit;
                LiveRoomController liveRoomController2 = LiveRoomController.instance;
                i_2.c(liveRoomController2);
                // Reads the instance again and checks it again, so both the player and the engine
                // come from a non-null controller.
                rtcChannelPublishHelper.attachPlayerToRtc(mediaPlayer, liveRoomController2.signaling.engine);
                unit = ma.l_2.a;
                break;
        }
        return unit;
    }
}
