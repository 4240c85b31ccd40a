/*
 * Acts as a one-argument Kotlin function chosen by kind. Kind 0 parses a JSON string into a
 * PostPlayResponse. Any other kind only verifies that a DisplayPost is non-null and returns Unit.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.PostPlayResponse;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.utils.AppUtils;

public final class ParseStringOrCheckPost implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public ParseStringOrCheckPost(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return AppUtils.fromJson(PostPlayResponse.class, str);
            default:
                // The post is cast and null-checked but not otherwise used, so this branch has no
                // side effect.
                Intrinsics.checkNotNullParameter((DisplayPost) obj, "it");
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
