package app.viewmodel

import androidx.lifecycle.z_2
import app.lifecycle.BaseViewModel
import app.lifecycle.ViewModelRegistry
import kotlin.reflect.KClass
import utils.WindowFinder

/**
 * Looks up view models in a store and creates missing ones with a factory.
 */
class ViewModelProviderImpl(
    store: ViewModelRegistry,
    factory: z_2.c_2,
    defaultCreationExtras: CreationExtras,
) {
    private val store: ViewModelRegistry
    private val factory: z_2.c_2
    private val defaultCreationExtras: CreationExtras
    private val lock = WindowFinder()

    init {
        this.store = store
        this.factory = factory
        this.defaultCreationExtras = defaultCreationExtras
    }

    /**
     * Returns the view model stored under [key], creating and storing a new one when the
     * stored instance is missing or not of [modelClass].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : BaseViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String,
    ): T {
        // Lookup, creation and storing share one lock, so concurrent callers on this provider
        // create at most one model per key.
        synchronized(lock) {
            val viewModel = store.viewModels[key]
            // isInstance is false for null, so a missing entry also takes the create path.
            if (modelClass.isInstance(viewModel)) {
                val factory = factory
                if (factory is z_2.e_2) {
                    factory.d(checkNotNull(viewModel))
                }
                return viewModel as T
            } else {
                val extras = MutableCreationExtras(defaultCreationExtras)
                // Stores the key under z_2.b so the factory can read it from the extras.
                extras.extras[z_2.b] = key
                // fall back to the older create variants when the factory does not implement the newer one
                val newViewModel = try {
                    // Tries c, then b, then a; each step only runs when the previous one is not
                    // implemented.
                    factory.c(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.b(modelClass.java, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.a(modelClass.java)
                    }
                }

                // Replaces any model of another class under this key, then clears the replaced
                // one.
                val oldVm = store.viewModels.put(key, newViewModel)
                oldVm?.clear()
                return newViewModel as T
            }
        }
    }
}
