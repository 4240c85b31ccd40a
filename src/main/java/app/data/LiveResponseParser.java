/*
 * Function that parses a JSON String argument into a LiveResponse through AppUtils.fromJson.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.domain.model.LiveResponse;

import com.gardenor.app.utils.AppUtils;

public final class LiveResponseParser implements Function1 {

    @Override
    public final Object invoke(Object p0) {
        // Null is rejected before the cast below, and a non-String argument fails that cast.
        Intrinsics.checkNotNullParameter(p0, "it");
        return AppUtils.fromJson(LiveResponse.class, (String) p0);
    }
}
