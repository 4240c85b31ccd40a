package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.Comments;
import app.dto.UserTokenRefreshResponse;

import com.gardenor.app.utils.AppUtils;

public final class UserOrDeviceParser implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public UserOrDeviceParser(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0 it parses Comments (the first commit's CommentsResponse); with any other kind it parses a
     * UserTokenRefreshResponse. Both fail on a null string.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return AppUtils.fromJson(Comments.class, str);
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return AppUtils.fromJson(UserTokenRefreshResponse.class, str2);
        }
    }
}
