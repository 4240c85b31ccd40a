package app.data;

import Ba.l_2;
import Ca.i_2;

import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.utils.AppUtils;

import kotlin.Pair;

public final class LiveResponseOrPairHandler implements l_2 {
    // Selects which of the three bodies invoke runs.
    public final int kind;

    public LiveResponseOrPairHandler(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0 it parses a LiveResponse, with kind 1 it drops the string and returns Unit, and
     * with any other kind it returns the Pair.
     */
    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                i_2.f(str, "it");
                obj2 = (LiveResponse) AppUtils.fromJson(LiveResponse.class, str);
                break;
            case 1:
                // The string is only checked for null; its content is ignored.
                i_2.f((String) obj, "it");
                obj2 = ma.l_2.a;
                break;
            default:
                Pair pair = (Pair) obj;
                // This branch uses a different null check from the other branches, though a null
                // pair still fails.
                i_2.c(pair);
                obj2 = pair;
                break;
        }
        return obj2;
    }
}
