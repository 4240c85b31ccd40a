/*
 * Acts as a one-argument Kotlin function chosen by kind. Kind 0 parses a JSON string into a
 * PostPlayResponse. Any other kind takes a list of LiveAttendee and returns a new list holding
 * only those whose privilege equals the listener role.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.PostPlayResponse;

import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.LiveRole;
import com.gardenor.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class ParseStringOrFilterListeners implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public ParseStringOrFilterListeners(int kind) {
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
                List<LiveAttendee> list = (List) obj;
                // A fresh list is built, so the input list is never modified, and a null input
                // yields an empty list instead of throwing.
                ArrayList arrayList = new ArrayList();
                if (list != null) {
                    // Order is kept. For example, attendees whose privileges are speaker, listener
                    // and listener produce a two-element list of the last two. Elements must be
                    // non-null, since each one is asked for its privilege.
                    for (LiveAttendee liveAttendee : list) {
                        if (liveAttendee.getPrivilege() == LiveRole.LISTENER.getRole()) {
                            arrayList.add(liveAttendee);
                        }
                    }
                }
                return arrayList;
        }
    }
}
