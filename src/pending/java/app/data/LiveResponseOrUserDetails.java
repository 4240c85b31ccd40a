package app.data;

import Ba.l_2;
import Ca.i_2;

import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.utils.AppUtils;

public final class LiveResponseOrUserDetails implements l_2 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public LiveResponseOrUserDetails(int kind) {
        this.kind = kind;
    }

    /**
     * With kind 0 it parses a LiveResponse from a string; with any other kind it returns the
     * UserDetails unchanged. Null fails in both.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                i_2.f(str, "it");
                return (LiveResponse) AppUtils.fromJson(LiveResponse.class, str);
            default:
                UserDetails userDetails = (UserDetails) obj;
                i_2.f(userDetails, "it");
                return userDetails;
        }
    }
}
