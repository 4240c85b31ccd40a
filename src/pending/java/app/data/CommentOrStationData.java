package app.data;

import Ba.l_2;
import Ca.i_2;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.utils.AppUtils;

public final class CommentOrStationData implements l_2 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public CommentOrStationData(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0 it parses a Comment from a string; with any other kind it returns the given
     * StationData unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                i_2.f(str, "it");
                return (Comment) AppUtils.fromJson(Comment.class, str);
            default:
                StationData stationData = (StationData) obj;
                // Fails on null even though this branch does no other work.
                i_2.f(stationData, "it");
                return stationData;
        }
    }
}
