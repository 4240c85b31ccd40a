/*
 * No-op callback that returns Unit; DeletePostClickListener passes it as the dialog's last
 * callback.
 */
package postactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnUnitFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
