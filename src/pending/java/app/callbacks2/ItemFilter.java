/*
 * One-argument function keyed by kind. Kind 0 maps an ArgsNavEntry through withDestination using
 * its args' destination. Kind 1 tests for null, and kinds 2 and 3 return a non-null TagsResponse
 * or Pair unchanged. Any other kind unboxes an Integer and returns Unit.
 */
package app.callbacks2;

import app.dto.TagsResponse;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFilter implements Function1 {
    public final int kind;

    public ItemFilter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavEntry navEntry = (NavEntry) obj;
                Intrinsics.checkNotNullParameter(navEntry, "it");
                // Any NavEntry that is not an ArgsNavEntry maps to null, so only entries carrying
                // args give a result.
                ArgsNavEntry argsNavEntry = navEntry instanceof ArgsNavEntry ? (ArgsNavEntry) navEntry : null;
                if (argsNavEntry != null) {
                    return argsNavEntry.withDestination(argsNavEntry.args.destination);
                }
                return null;
            case 1:
                // Kind 1 has no parameter check, since null is the input it answers true for.
                return Boolean.valueOf(obj == null);
            case 2:
                TagsResponse tagsResponse = (TagsResponse) obj;
                Intrinsics.checkNotNullParameter(tagsResponse, "it");
                return tagsResponse;
            case 3:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return pair;
            default:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
        }
    }
}
