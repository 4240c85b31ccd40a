package app.viewmodel

/**
 * Mutable version of [CreationExtras].
 *
 * Extras are represented as a map with [ExtrasKey] as keys, allowing only one extra for a given key.
 */
class MutableCreationExtras : CreationExtras {
    /**
     * Creates a new [MutableCreationExtras] with initial [extras], which will be used as
     * initial state of elements in this collection.
     *
     * @param initialExtras initial state of extras
     */
    constructor(initialExtras: CreationExtras) {
        // Copies the entries, not the values; later puts on either map don't show in the other.
        extras.putAll(initialExtras.extras)
    }

    /**
     * Creates an empty [MutableCreationExtras].
     */
    constructor() : this(CreationExtras.EmptyCreationExtras)

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: ExtrasKey<T>): T? {
        // A value of the wrong type under a key fails with ClassCastException where it is used.
        return extras[key] as T?
    }
}
