/*
 * Minimal key-value store contract whose get may return null for a key.
 */
package app.cache

internal interface Cache<Key, Value> {
    fun get(key: Key): Value?
    fun put(key: Key, value: Value)
}
