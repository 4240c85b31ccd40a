/*
 * One-argument function keyed by kind. Kind 0 peels one layer off a Context, returning a
 * ContextWrapper's base context or null for a plain Context. Any other kind returns its non-null
 * Pair argument unchanged.
 */
package app.callbacks2;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextUnwrapper implements Function1 {
    public final int kind;

    public ContextUnwrapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // One call removes one layer only, so for a wrapper around a wrapper the result is
                // still a ContextWrapper.
                ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                if (contextWrapper != null) {
                    return contextWrapper.getBaseContext();
                }
                return null;
            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return pair;
        }
    }
}
