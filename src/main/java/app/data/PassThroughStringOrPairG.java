/*
 * Acts as a one-argument Kotlin identity function chosen by kind. Kind 0 returns a String and any
 * other kind returns a Pair, each after a null check.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class PassThroughStringOrPairG implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public PassThroughStringOrPairG(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind must match the argument's type, or the cast throws ClassCastException before
        // the null check.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str;
            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return pair;
        }
    }
}
