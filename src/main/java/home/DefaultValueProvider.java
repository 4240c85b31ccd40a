/*
 * Returns a fixed value on each invoke: Unit for kind 0 and the boxed Long zero for any other
 * kind.
 */
package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    // Selects which default value invoke returns.
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return 0L;
        }
    }
}
