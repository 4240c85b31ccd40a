package functions

import kotlin.Function

/** A functional type (P1, P2, P3, P4, P5) → [R]. */
public interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : Function<R>
