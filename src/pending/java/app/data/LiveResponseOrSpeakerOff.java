package app.data;

import Ba.l_2;
import Ca.i_2;

import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.utils.AppUtils;

import io.agora.rtc.RtcEngine;

public final class LiveResponseOrSpeakerOff implements l_2 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public LiveResponseOrSpeakerOff(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0 it parses a LiveResponse from a string; with any other kind it stops audio from
     * routing to the speakerphone by default.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                i_2.f(str, "it");
                return (LiveResponse) AppUtils.fromJson(LiveResponse.class, str);
            default:
                RtcEngine rtcEngine = (RtcEngine) obj;
                i_2.f(rtcEngine, "it");
                // Returns Unit, so callers get no result from this branch.
                rtcEngine.setDefaultAudioRoutetoSpeakerphone(false);
                return ma.l_2.a;
        }
    }
}
