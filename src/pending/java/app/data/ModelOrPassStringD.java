package app.data;

import Ba.l_2;
import Ca.i_2;

import app.dto.Carousel;

public final class ModelOrPassStringD implements l_2 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public ModelOrPassStringD(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0 it returns the Carousel unchanged and with any other kind the string; null
     * fails.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Carousel carousel = (Carousel) obj;
                i_2.f(carousel, "it");
                return carousel;
            default:
                String str = (String) obj;
                i_2.f(str, "it");
                return str;
        }
    }
}
