/*
 * Acts as a one-argument Kotlin function chosen by kind. Kind 0 parses a JSON string into an
 * AudioUploadCompletedResponse. Any other kind returns the given Pair unchanged.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.AudioUploadCompletedResponse;

import com.gardenor.app.utils.AppUtils;

import kotlin.Pair;

public final class PairOrPassString implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public PairOrPassString(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return AppUtils.fromJson(AudioUploadCompletedResponse.class, str);
            default:
                // The Pair is returned as is; neither of its components is inspected or checked
                // for null.
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return pair;
        }
    }
}
