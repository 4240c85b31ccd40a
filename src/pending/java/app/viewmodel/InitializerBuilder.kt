package app.viewmodel

import app.lifecycle.BaseViewModel
import kotlin.reflect.KClass

@Suppress("PropertyName")
class InitializerBuilder {
    private val _initializers: MutableMap<KClass<*>, Initializer<*>> = mutableMapOf()

    /**
     * Set an `initializer` [initializer] for a given class ([clazz]) and add it to this builder.
     *
     * @param clazz The class for which the `initializer` should be called
     * @param initializer The `initializer` which is used to create a `ViewModel`
     */
    fun <T : BaseViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (CreationExtras) -> T,
    ) {
        // Each class maps to one initializer, so the factory's first-match lookup is never
        // ambiguous.
        if (_initializers.containsKey(clazz)) {
            throw IllegalArgumentException("A `initializer` with the same `clazz` has already been added: ${clazz.simpleName}.")
        }
        // build copies these values into an array, so later additions don't reach built factories.
        _initializers[clazz] = Initializer(clazz, initializer)
    }

    /**
     * Builds the [ViewModelFactory] based on the added [Initializer]s
     *
     * @return the built [ViewModelFactory]
     */
    fun build(): ViewModelFactory = ViewModelFactory(*_initializers.values.toTypedArray())
}
