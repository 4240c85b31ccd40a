package app.viewmodel

import androidx.lifecycle.z_2
import app.lifecycle.BaseViewModel
import com.google.android.gms.internal.measurement.l3_2
import kotlin.reflect.KClass

class ViewModelFactory(vararg initializers: Initializer<*>) : z_2.c_2 {
    private val initializers: Array<out Initializer<*>> = initializers

    override fun a(modelClass: Class<*>): BaseViewModel {
        // The single-argument create always throws; callers must use b or c.
        throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
    }

    /**
     * Invoked when a [BaseViewModel] of the provided [modelClass] is requested.<br>
     * [modelClass]: The [Class] of the [BaseViewModel] whose instance is requested
     * @return the [BaseViewModel] created by the matching initializer
     */
    override fun b(modelClass: Class<*>, extras: MutableCreationExtras): BaseViewModel {
        val clazz = modelClass.kotlin
        // Matches the exact class only, so requesting a subclass of a registered class throws.
        return (this.initializers.firstOrNull { it.clazz == clazz }
            ?.factoryLambda?.invoke(extras)
            ?: throw IllegalArgumentException("No initializer set for given class ${clazz.simpleName}"))
    }

    override fun c(clazz: KClass<*>, extras: MutableCreationExtras): BaseViewModel {
        return l3_2.a(this, clazz, extras)
    }
}
