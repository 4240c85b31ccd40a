/*
 * Narrows Resultant to a held value type V, adding no members.
 */
package app.functional.types

interface ValueHolder<V> : Resultant<V>
