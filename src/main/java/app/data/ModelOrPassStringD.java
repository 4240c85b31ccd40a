/*
 * Acts as a one-argument Kotlin identity function chosen by kind. Kind 0 returns a Carousel and
 * any other kind returns a String. Each branch rejects null and mismatched types.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.Carousel;

public final class ModelOrPassStringD implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public ModelOrPassStringD(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind must match the argument type, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Carousel carousel = (Carousel) obj;
                Intrinsics.checkNotNullParameter(carousel, "it");
                return carousel;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str;
        }
    }
}
