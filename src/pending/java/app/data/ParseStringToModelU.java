package app.data;

import Ba.l_2;
import Ca.i_2;

import app.dto.PostPlay;

import com.gardenor.app.utils.AppUtils;

public final class ParseStringToModelU implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Fails on a null string before parsing.
        i_2.f(str, "it");
        // Parses the string into a PostPlay.
        return (PostPlay) AppUtils.fromJson(PostPlay.class, str);
    }
}
