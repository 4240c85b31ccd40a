package app.data;

import Ba.l_2;
import Ca.i_2;

import kotlin.Pair;

public final class PairOrPassStringC implements l_2 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public PairOrPassStringC(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0 it returns the Pair unchanged and with any other kind the string; null fails.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                i_2.f(pair, "it");
                return pair;
            default:
                String str = (String) obj;
                i_2.f(str, "it");
                return str;
        }
    }
}
