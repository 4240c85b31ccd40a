/*
 * Acts as a one-argument Kotlin function chosen by kind. Kind 0 parses a JSON string into a
 * LiveResponse. Any other kind returns the UserDetails argument unchanged after a null check.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.utils.AppUtils;

public final class LiveResponseOrUserDetails implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public LiveResponseOrUserDetails(int kind) {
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
                // A null UserDetails survives the cast but throws on the next line, so callers
                // never receive null.
                UserDetails userDetails = (UserDetails) obj;
                Intrinsics.checkNotNullParameter(userDetails, "it");
                return userDetails;
        }
    }
}
