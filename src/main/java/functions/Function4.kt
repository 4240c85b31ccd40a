package functions

import kotlin.Function

/** A functional type (P1, P2, P3, P4) → [R]. */
public interface Function4<in P1, in P2, in P3, in P4, out R> : Function<R> {
    /** Performs the operation by invoking `this` function on [p1], [p2], [p3], [p4]. */
    public operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
