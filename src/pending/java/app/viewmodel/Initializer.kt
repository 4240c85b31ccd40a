package app.viewmodel

import app.lifecycle.BaseViewModel
import kotlin.reflect.KClass

/**
 * Helper class to build `custom viewModelFactories`.
 *
 * Use this class in combination with the [InitializerBuilder.addInitializer] method (exposed by the
 * [InitializerBuilder] class) to provide a [ViewModelFactory].
 */
class Initializer<T : BaseViewModel>(
    val clazz: KClass<T>,
    val factoryLambda: (CreationExtras) -> T,
)
