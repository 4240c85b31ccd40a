/*
 * Acts as a one-argument Kotlin function that always parses a JSON string with AppUtils.fromJson.
 * Kind 0 produces a Comment and any other kind produces a StationData.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.utils.AppUtils;

public final class CommentOrStationDataParser implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public CommentOrStationDataParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts first, so a non-String argument throws ClassCastException before the
        // null check runs.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return AppUtils.fromJson(Comment.class, str);
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return AppUtils.fromJson(StationData.class, str2);
        }
    }
}
