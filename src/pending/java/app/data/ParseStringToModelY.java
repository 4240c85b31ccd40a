package app.data;

import Ba.l_2;
import Ca.i_2;

import app.dto.PostPlayResponse;

import com.gardenor.app.utils.AppUtils;

public final class ParseStringToModelY implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Fails on a null string before parsing, rather than inside the JSON parser.
        i_2.f(str, "it");
        // Parses the string into a PostPlayResponse.
        return (PostPlayResponse) AppUtils.fromJson(PostPlayResponse.class, str);
    }
}
