package functions

import kotlin.Function

/** A functional type [P1] → [R]. */
public interface Function1<in P1, out R> : Function<R> {
    /** Performs the operation by invoking `this` function on [p1]. */
    public operator fun invoke(p1: P1): R
}
