package app.data;

import Ba.l_2;
import Ca.i_2;

public final class PassThroughStringD implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        i_2.f(str, "it");
        return str;
    }
}
