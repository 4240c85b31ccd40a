/*
 * Nameable type that provides a text label and a matches test on any value.
 */
package app.functional.types

interface Labelled<T> : Nameable {

    fun label(): String

    fun matches(value: Any): Boolean
}
