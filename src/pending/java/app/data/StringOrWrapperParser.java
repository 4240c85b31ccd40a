package app.data;

import Ba.l_2;
import Ca.i_2;

import app.dto.CreatorApplyResponse;

import com.gardenor.app.utils.AppUtils;

public final class StringOrWrapperParser implements l_2 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public StringOrWrapperParser(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0 it returns the string unchanged; with any other kind it parses the string into a
     * CreatorApplyResponse.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                i_2.f(str, "it");
                return str;
            default:
                String str2 = (String) obj;
                i_2.f(str2, "it");
                return (CreatorApplyResponse) AppUtils.fromJson(CreatorApplyResponse.class, str2);
        }
    }
}
