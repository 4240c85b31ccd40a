/*
 * No-argument function yielding V that also exposes its text through get.
 */
package app.functional.types

interface TextSource<V> : ValueHolder<V>, Function0<V> {

    fun get(): String
}
