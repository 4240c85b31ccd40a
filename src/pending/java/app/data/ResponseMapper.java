package app.data;

import com.gardenor.app.domain.model.LiveResponse;

import kotlin.Pair;

import com.gardenor.app.utils.AppUtils;

/**
 * Function object whose behavior is picked by kind: 0 parses a JSON string into LiveResponse, any
 * other value returns the pair unchanged.
 */
public final class ResponseMapper implements Ba.l_2 {

    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                LiveResponse liveResponse;
                Ca.i_2.f(p0, "it");
                // p0 must be a String here; any other type throws ClassCastException.
                liveResponse = (LiveResponse) AppUtils.fromJson(LiveResponse.class, (String) p0);
                return liveResponse;
            }
            default: {
                Pair pair = (Pair) p0;
                Ca.i_2.f(pair, "it");
                return pair;
            }
        }
    }
}
