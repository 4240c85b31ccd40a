/*
 * Acts as a one-argument Kotlin function chosen by kind. Kind 0 parses a JSON string into a
 * PostPlayResponse. Any other kind takes a PostArtist and returns its name.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.PostArtist;
import app.dto.PostPlayResponse;

import com.gardenor.app.utils.AppUtils;

public final class ParseStringOrCallModel implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public ParseStringOrCallModel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return AppUtils.fromJson(PostPlayResponse.class, str);
            default:
                PostArtist postArtist = (PostArtist) obj;
                Intrinsics.checkNotNullParameter(postArtist, "it");
                // Returns whatever getName yields; the name itself is not checked here.
                return postArtist.getName();
        }
    }
}
