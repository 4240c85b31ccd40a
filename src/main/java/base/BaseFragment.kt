/*
 * Fragment base that supplies Hilt's fragment component itself. It creates the component lazily,
 * wraps the fragment's context and inflater so injection can reach views, and routes default view
 * models through Hilt's factory. getContext returns the same wrapper until the fragment detaches
 * and its base context goes null.
 */
package base

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gardenor.app.ui.home.HomeActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * A screen of the home graph with its layout; the host HomeActivity, when it is one. As Hilt's fragment
 * base, it has its own component under HomeActivity's, and `by viewModels()` gets the app's view models.
 */
open class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId), GeneratedComponentManager<Any> {

    fun getHomeActivity(): HomeActivity? = activity as? HomeActivity

    /**
     * The component is created on first request, which must come after the fragment is attached to
     * a Hilt activity.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var componentContext: ContextWrapper? = null

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * The wrapper is created once and cached, so repeated calls return the same context. Before
     * attach it is null.
     */
    override fun getContext(): Context? {
        val base = super.getContext() ?: return null
        return componentContext ?: FragmentComponentManager.createContextWrapper(base, this).also { componentContext = it }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned with the wrapped context, so views this fragment inflates see its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Hilt's factory wraps the default one, so Hilt view models get injected and other view models
     * fall back to the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
