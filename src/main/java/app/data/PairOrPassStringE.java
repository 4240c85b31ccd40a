/*
 * Acts as a one-argument Kotlin identity function chosen by kind. Kind 0 returns a Pair and any
 * other kind returns a String, each after a null check.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class PairOrPassStringE implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public PairOrPassStringE(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passing a String with kind 0, or a Pair otherwise, throws ClassCastException.
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return pair;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str;
        }
    }
}
