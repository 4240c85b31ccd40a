/*
 * Fold step that checks an emission's context against the collector's: given a running Integer
 * count and one context element, it returns the updated count or throws when the emission comes
 * from another coroutine, as its message states. Elements not keyed by l0_2.a_2.a must be the same
 * object the collector holds under that key.
 */
package flow.collect;

import Na.l0_2;
import Na.n_2;
import Na.o0_2;

import Sa.s_2;

import kotlin.coroutines.d_2;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;

public final class EmissionGuard implements Function2 {
    public final SafeCollector collector;

    public EmissionGuard(SafeCollector safeCollector) {
        this.collector = safeCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        n_2 parentHandle;
        int intValue = ((Integer) obj).intValue();
        d_2.a_2 element = (d_2.a_2) obj2;
        d_2.b_2 key = element.getKey();
        d_2.a_2 collectElement = this.collector.b.c(key);
        if (key != l0_2.a_2.a) {
            if (element != collectElement) {
                // A differing element drops the count to Integer.MIN_VALUE, so adding one per
                // later element keeps it negative.
                intValue = Integer.MIN_VALUE;
            } else {
                intValue++;
            }
        } else {
            l0_2 collectJob = (l0_2) collectElement;
            l0_2 emissionParent = (l0_2) element;
            // Walk up through scoped coroutines until the collecting job or a non-scoped parent is reached
            while (true) {
                if (emissionParent == null) {
                    emissionParent = null;
                    break;
                }
                else if (emissionParent != collectJob) {
                    if (!(emissionParent instanceof s_2)) {
                        break;
                    }
                    // A missing handle ends the walk with null, which fails the check below unless
                    // the collector side is null too.
                    parentHandle = (n_2) o0_2.b.get(emissionParent);
                    if (parentHandle == null) {
                        emissionParent = null;
                        break;
                    }
                    emissionParent = parentHandle.getParent();
                }
                else {
                    break;
                }
            }
            // Example: collector element J and an emitted s_2 whose parent is J: the walk reaches
            // J and the count rises by one; if both sides are null nothing is thrown and the count
            // stays.
            if (emissionParent != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            } else if (collectJob != null) {
                intValue++;
            }
        }
        return Integer.valueOf(intValue);
    }
}
