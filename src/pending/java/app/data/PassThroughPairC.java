package app.data;

import Ba.l_2;
import Ca.i_2;

import kotlin.Pair;

public final class PassThroughPairC implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        i_2.f(pair, "it");
        return pair;
    }
}
