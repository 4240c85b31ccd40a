/*
 * Does nothing and returns Unit; serves as a dialog action that has no effect.
 */
package app.ui.base2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
