/*
 * Function that parses a String argument through AppUtils.fromJson, choosing the model by kind:
 * kind 0 gives LiveResponse and any other kind gives UserDetails.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.domain.model.UserDetails;

import com.gardenor.app.utils.AppUtils;

public final class StringToModelMapper implements Function1 {

    /**
     * Fixed at construction; only 0 selects LiveResponse, so 1, 2 or -1 all parse UserDetails.
     */
    public final int kind;

    public StringToModelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                LiveResponse verify;
                Intrinsics.checkNotNullParameter(p0, "it");
                verify = AppUtils.fromJson(LiveResponse.class, (String) p0);
                return verify;
            }
            default: {
                Intrinsics.checkNotNullParameter(p0, "it");
                return AppUtils.fromJson(UserDetails.class, (String) p0);
            }
        }
    }
}
