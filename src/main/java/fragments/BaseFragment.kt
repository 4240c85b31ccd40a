/*
 * Lets a search screen act as its own Hilt component holder. generatedComponent builds the
 * fragment component lazily on first request, and the view-model factory is wrapped so that Hilt
 * view models resolve through that component.
 */
package fragments

import androidx.lifecycle.ViewModelProvider
import com.gardenor.app.utils.base.BaseHomeFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the search screens (what Hilt generates for an entry-point fragment): the
 * fragment component comes from the host activity's, and the view models that a screen owns come
 * from the app's view-model factories through it.
 */
abstract class BaseFragment(contentLayoutId: Int) : BaseHomeFragment(contentLayoutId), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's factory creates the view models it knows and falls back to the fragment's default
     * factory for the rest.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
