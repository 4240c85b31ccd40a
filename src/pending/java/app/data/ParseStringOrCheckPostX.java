package app.data;

import Ba.l_2;
import Ca.i_2;

import app.dto.PostPlay;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.utils.AppUtils;

public final class ParseStringOrCheckPostX implements l_2 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public ParseStringOrCheckPostX(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0 it parses a PostPlay; with any other kind it only null-checks a DisplayPost.
     */
    @Override
    public final Object invoke(Object obj) {
        ma.l_2 unit;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                i_2.f(str, "it");
                return (PostPlay) AppUtils.fromJson(PostPlay.class, str);
            default:
                // Only the non-null check runs here; the post is not read or changed.
                i_2.f((DisplayPost) obj, "it");
                // Returns Unit, so callers get no value back.
                unit = ma.l_2.a;
                break;
        }
        return unit;
    }
}
