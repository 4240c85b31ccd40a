/*
 * Acts as a one-argument Kotlin function chosen by kind. Kind 0 returns the string unchanged. Any
 * other kind parses it as JSON into a UserAccount with AppUtils.fromJson.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dto.UserAccount;

import com.gardenor.app.utils.AppUtils;

public final class StringOrStationParser implements Function1 {
    // Selects which of the two bodies invoke runs.
    public final int kind;

    public StringOrStationParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return str;
            default:
                // Both branches accept only non-null Strings; only this one parses the text.
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return AppUtils.fromJson(UserAccount.class, str2);
        }
    }
}
