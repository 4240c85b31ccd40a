/*
 * Acts as a one-argument Kotlin function chosen by kind. Kind 0 parses a JSON string into a
 * LiveResponse. Any other kind takes an Agora RtcEngine, enables the speakerphone on it, and
 * returns Unit.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.utils.AppUtils;

import io.agora.rtc.RtcEngine;

public final class LiveResponseOrSpeakerOn implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public LiveResponseOrSpeakerOn(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return AppUtils.fromJson(LiveResponse.class, str);
            default:
                RtcEngine rtcEngine = (RtcEngine) obj;
                Intrinsics.checkNotNullParameter(rtcEngine, "it");
                // Only the passed-in engine is changed; the branch has no other side effect and
                // returns Unit.
                rtcEngine.setEnableSpeakerphone(true);
                return Unit.INSTANCE;
        }
    }
}
