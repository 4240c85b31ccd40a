/*
 * Acts as a one-argument Kotlin function chosen by kind. Kind 0 parses a JSON string into a
 * LiveResponse. Any other kind takes an RtcChannelPublishHelper and attaches the media player kit
 * held in the LiveRoomController singleton's user state to the RTC engine from that controller's
 * signaling, then returns Unit.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.live.LiveRoomController;

import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.utils.AppUtils;

import io.agora.RtcChannelPublishHelper;
import io.agora.mediaplayer.AgoraMediaPlayerKit;

public final class LiveResponseOrPlayerAttach implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public LiveResponseOrPlayerAttach(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return AppUtils.fromJson(LiveResponse.class, str);
            default:
                RtcChannelPublishHelper rtcChannelPublishHelper = (RtcChannelPublishHelper) obj;
                Intrinsics.checkNotNullParameter(rtcChannelPublishHelper, "it");
                // LiveRoomController.instance must already be set when this branch runs;
                // checkNotNull throws otherwise, and that happens before any attach is attempted.
                LiveRoomController liveRoomController = LiveRoomController.instance;
                Intrinsics.checkNotNull(liveRoomController);
                AgoraMediaPlayerKit mediaPlayer = liveRoomController.getUserState().getMediaPlayerKit();
                // The static instance is read a second time rather than reused, so both reads must
                // find it non-null. The player and the engine come from whichever controller each
                // read returns.
                LiveRoomController liveRoomController2 = LiveRoomController.instance;
                Intrinsics.checkNotNull(liveRoomController2);
                rtcChannelPublishHelper.attachPlayerToRtc(mediaPlayer, liveRoomController2.getSignaling().getRtcEngine());
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
