package functions

import kotlin.Function

/** A functional type with no parameters and return type [R]. */
public interface Function0<out R> : Function<R> {
    /** Performs the operation by invoking `this` function. */
    public operator fun invoke(): R
}
