/*
 * Small Function1 whose tag picks its behaviour: tag 0 ignores the argument, tag 1 returns the
 * non-null String it gets, and other tags unbox a Boolean and return Unit.
 */
package app.ui.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedFunction1 implements Function1 {
    public final int tag;

    public TaggedFunction1(int i) {
        this.tag = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it;
            // The unboxing throws NullPointerException for a null argument, and its value is
            // otherwise unused.
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
