package functions

import kotlin.Function

/** A functional type (P1, P2, P3, P4, P5, P6) → [R]. */
public interface Function6<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Function<R>
