package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.UserTokenRefreshResponse;

import com.gardenor.app.utils.AppUtils;

public final class UserOrDeviceParser implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public UserOrDeviceParser(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0 it parses a CommentsResponse; with any other kind it parses a
     * UserTokenRefreshResponse. Both fail on a null string.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 (CommentsViewModel's replies parser) waits in UserOrDeviceParser.2.java.
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return (UserTokenRefreshResponse) AppUtils.fromJson(UserTokenRefreshResponse.class, str2);
        }
    }
}
