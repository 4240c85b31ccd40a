/*
 * Kotlin Function type that also reports an integer arity.
 */
package app.collections2

import kotlin.Function

interface LambdaFunction<out R> : Function<R> {
    val arity: Int
}
