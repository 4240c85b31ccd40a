package app.data;

import Ba.l_2;
import Ca.i_2;

import kotlin.Pair;

public final class PassThroughStringOrPairG implements l_2 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public PassThroughStringOrPairG(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0 it returns the string unchanged and with any other kind the Pair; null fails.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                i_2.f(str, "it");
                return str;
            default:
                Pair pair = (Pair) obj;
                i_2.f(pair, "it");
                return pair;
        }
    }
}
