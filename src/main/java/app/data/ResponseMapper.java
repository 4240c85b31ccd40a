/*
 * Function chosen by kind: kind 0 parses a String argument into a LiveResponse via
 * AppUtils.fromJson, while any other kind expects a Pair and returns it unchanged after a null
 * check.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.domain.model.LiveResponse;

import kotlin.Pair;

import com.gardenor.app.utils.AppUtils;

public final class ResponseMapper implements Function1 {

    public final int kind;

    public ResponseMapper(int kind) {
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
            default: {
                // A non-Pair argument throws on this cast, before the null check runs.
                Pair pair = (Pair) p0;
                Intrinsics.checkNotNullParameter(pair, "it");
                return pair;
            }
        }
    }
}
