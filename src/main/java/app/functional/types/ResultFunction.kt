/*
 * Kotlin function type that is also a Resultant of R.
 */
package app.functional.types

interface ResultFunction<R> : Resultant<R>, Function<R>
