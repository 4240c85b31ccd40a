/*
 * Parses a JSON string into a PostPlay with AppUtils.fromJson; a null or non-String argument
 * throws before parsing.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.PostPlay;

import com.gardenor.app.utils.AppUtils;

public final class ParseStringToModelU implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return AppUtils.fromJson(PostPlay.class, str);
    }
}
