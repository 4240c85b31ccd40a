/*
 * Parses a JSON string into a PostPlayResponse with AppUtils.fromJson; a null or non-String
 * argument throws first.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.PostPlayResponse;

import com.gardenor.app.utils.AppUtils;

public final class ParseStringToModelO implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return AppUtils.fromJson(PostPlayResponse.class, str);
    }
}
