package app.data;

import Ba.l_2;
import Ca.i_2;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.utils.AppUtils;

public final class CommentOrStationDataParser implements l_2 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public CommentOrStationDataParser(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0 it parses a Comment; with any other kind it parses StationData. Both branches
     * need a non-null string.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                i_2.f(str, "it");
                return (Comment) AppUtils.fromJson(Comment.class, str);
            default:
                String str2 = (String) obj;
                i_2.f(str2, "it");
                return (StationData) AppUtils.fromJson(StationData.class, str2);
        }
    }
}
