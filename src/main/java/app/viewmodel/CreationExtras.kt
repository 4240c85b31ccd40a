package app.viewmodel

/**
 * Extra information for a factory to use when creating a new view model.
 */
abstract class CreationExtras internal constructor() {
    /**
     * Key for the creation extras.
     * @see CreationExtras.get for details how this can be used
     */
    interface ExtrasKey<T>

    /**
     * Equality and hashing use only this map, so an empty MutableCreationExtras equals
     * EmptyCreationExtras.
     */
    val extras = mutableMapOf<ExtrasKey<*>, Any?>()

    /**
     * Returns the element associated with the given [key], or `null` if
     * the given [key] is not part of this container.
     */
    abstract operator fun <T> get(key: ExtrasKey<T>): T?

    /**
     * Empty [CreationExtras] impl
     */
    object EmptyCreationExtras : CreationExtras() {
        /**
         * Ignores the extras map, so entries put into it are never returned here.
         */
        override fun <T> get(key: ExtrasKey<T>): T? {
            // there are no extras, so we always return null
            return null
        }
    }

    final override fun equals(other: Any?): Boolean = (other is CreationExtras) && extras == other.extras

    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"
}
