/*
 * Hooks a home fragment into Hilt through three pieces: a lazily created component manager, a
 * context and layout inflater wrapped to resolve that component, and a Hilt view model factory
 * layered over the default one. The context wrapper is created once per fragment and then reused.
 */
package notifications

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.gardenor.app.utils.base.BaseHomeFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the home screens that the tree holds no generated base for (Notifications, and the
 * followers screens through their aliases): the fragment's own component under HomeActivity's, a context
 * and inflater that resolve it, and the app's view model factory for `by viewModels()`. Nothing is
 * injected into these screens.
 */
abstract class BaseFragment : BaseHomeFragment, GeneratedComponentManager<Any> {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * The manager is created on first request and kept for the fragment's lifetime.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var componentContext: ContextWrapper? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        // Before attachment the base context is null, so the result is null and no wrapper is
        // cached.
        val base = super.getContext() ?: return null
        return componentContext ?: FragmentComponentManager.createContextWrapper(base, this).also { componentContext = it }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned over a wrapped context so the views it inflates can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * View models that Hilt does not build fall back to the superclass factory passed in here.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
