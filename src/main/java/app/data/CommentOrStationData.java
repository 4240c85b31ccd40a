/*
 * Acts as a one-argument Kotlin function whose behaviour is fixed by kind at construction: kind 0
 * parses a JSON string into a Comment through AppUtils.fromJson. Any other kind returns the
 * StationData argument unchanged.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.utils.AppUtils;

public final class CommentOrStationData implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public CommentOrStationData(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any value other than 0, negatives included, takes the default branch.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return AppUtils.fromJson(Comment.class, str);
            default:
                StationData stationData = (StationData) obj;
                // A null StationData passes the cast but throws here, so the caller never gets
                // null back.
                Intrinsics.checkNotNullParameter(stationData, "it");
                return stationData;
        }
    }
}
