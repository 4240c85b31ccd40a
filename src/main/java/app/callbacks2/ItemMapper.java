/*
 * One-argument mapper keyed by kind. Kind 1 parses a non-null JSON string into a PostResponse, and
 * kind 2 returns a non-null Pair unchanged. Any other kind unboxes an Integer, discards it and
 * returns Unit. A null argument to kinds 1 or 2 throws at the Kotlin parameter check.
 */
package app.callbacks2;

import com.gardenor.app.utils.AppUtils;

import app.dto.PostResponse;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMapper implements Function1 {
    public final int kind;

    public ItemMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 (a NavEntry's payload) waits in ItemMapper.2.java.
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return AppUtils.fromJson(PostResponse.class, str);
            case 2:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return pair;
            default:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
        }
    }
}
