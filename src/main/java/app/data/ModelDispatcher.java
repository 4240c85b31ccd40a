/*
 * Function whose parse target is fixed by the kind given at construction: kind 0 yields a
 * LiveResponse, and every other kind yields a GetOTPResponse, both parsed from a String argument
 * with AppUtils.fromJson.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.domain.model.LiveResponse;

import app.dto.GetOTPResponse;

import com.gardenor.app.utils.AppUtils;

public final class ModelDispatcher implements Function1 {

    /**
     * Read on each call and never range-checked, so kind 5 or -1 both take the GetOTPResponse
     * branch.
     */
    public final int kind;

    public ModelDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(p0, "it");
                return AppUtils.fromJson(LiveResponse.class, (String) p0);
            }
            default: {
                GetOTPResponse b0;
                Intrinsics.checkNotNullParameter(p0, "it");
                b0 = AppUtils.fromJson(GetOTPResponse.class, (String) p0);
                return b0;
            }
        }
    }
}
