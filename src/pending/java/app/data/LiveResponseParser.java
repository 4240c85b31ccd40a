package app.data;

import com.gardenor.app.domain.model.LiveResponse;

import com.gardenor.app.utils.AppUtils;

/**
 * Parses a JSON string into a LiveResponse; the input must be a String.
 */
public final class LiveResponseParser implements Ba.l_2 {

    @Override
    public final Object invoke(Object p0) {
        Ca.i_2.f(p0, "it");
        return (LiveResponse) AppUtils.fromJson(LiveResponse.class, (String) p0);
    }
}
