/*
 * Acts as a one-argument Kotlin function with three behaviours chosen by kind. Kind 0 parses a
 * JSON string into a LiveResponse. Kind 1 only verifies that the string is non-null and returns
 * Unit. Any other kind returns the Pair it receives.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.utils.AppUtils;

import kotlin.Pair;

public final class LiveResponseOrPairHandler implements Function1 {
    // Selects which of the three bodies invoke runs.
    public final int kind;

    public LiveResponseOrPairHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                obj2 = AppUtils.fromJson(LiveResponse.class, str);
                break;
            case 1:
                // The text itself is discarded; only the cast and the null check take effect
                // before Unit is returned.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                obj2 = Unit.INSTANCE;
                break;
            default:
                Pair pair = (Pair) obj;
                // Uses checkNotNull rather than the parameter check, but a null Pair still throws.
                Intrinsics.checkNotNull(pair);
                obj2 = pair;
                break;
        }
        return obj2;
    }
}
