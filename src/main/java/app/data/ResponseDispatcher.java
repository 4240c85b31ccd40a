package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.domain.model.UserDetails;

import com.gardenor.app.utils.AppUtils;

/**
 * Kind 0 parses LiveResponse, kind 1 parses UserDetails, and any other kind resets a post's
 * content action state (it waits in ResponseDispatcher.2.java; the `return Unit.INSTANCE;` after the switch stands
 * only while the switch has no default).
 */
public final class ResponseDispatcher implements Function1 {

    public final int kind;

    public ResponseDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                LiveResponse liveResponse;
                Intrinsics.checkNotNullParameter(p0, "it");
                liveResponse = AppUtils.fromJson(LiveResponse.class, (String) p0);
                return liveResponse;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(p0, "it");
                return AppUtils.fromJson(UserDetails.class, (String) p0);
            }
        }
        return Unit.INSTANCE;
    }
}
