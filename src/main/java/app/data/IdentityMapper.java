/*
 * Function that returns its String argument unchanged; a non-String argument fails the cast before
 * the null check runs.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityMapper implements Function1 {

    @Override
    public final Object invoke(Object p0) {
        String value = (String) p0;
        Intrinsics.checkNotNullParameter(value, "it");
        return value;
    }
}
