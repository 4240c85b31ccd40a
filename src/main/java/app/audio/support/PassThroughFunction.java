/*
 * Stateless Kotlin function whose branch picks either a null-checked no-op on an ImportedAudioFile
 * or an identity on a Pair or a String.
 */
package app.audio.support;

import app.dto.ImportedAudioFile;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PassThroughFunction implements Function1 {
    public final int branch;

    public PassThroughFunction(int i) {
        this.branch = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                ImportedAudioFile it = (ImportedAudioFile) obj;
                // Every branch rejects a null argument through checkNotNullParameter, which throws
                // before any value is returned.
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            case 1:
                Pair it2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Branch 1 and the default branch return their argument unchanged.
                return it2;
            default:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return it3;
        }
    }
}
