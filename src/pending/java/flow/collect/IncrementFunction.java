/*
 * Fold step that ignores the element and returns the running Integer count plus one; a non-Integer
 * count throws ClassCastException.
 */
package flow.collect;

import kotlin.coroutines.d_2;
import kotlin.jvm.functions.Function2;

public final class IncrementFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        d_2.a_2 element = (d_2.a_2) obj2;
        return Integer.valueOf(intValue + 1);
    }
}
