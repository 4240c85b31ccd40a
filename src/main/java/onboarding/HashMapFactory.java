/*
 * Creates a new, empty HashMap on each invoke, so callers never share one instance.
 */
package onboarding;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class HashMapFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new HashMap<>();
    }
}
