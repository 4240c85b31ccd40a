/*
 * Value holder that is also an Any-to-Any function and can be reset.
 */
package app.functional.types

interface ResettableFunction<T, V> : ValueHolder<V>, Function1<Any, Any> {

    fun reset()
}
