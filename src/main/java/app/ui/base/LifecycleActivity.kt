/*
 * Plain Activity that supplies its own lifecycle and key dispatch. lifecycleRegistry backs the
 * lifecycle property, and ReportFragment is attached in onCreate to feed it lifecycle events. Key
 * events run through KeyEventDispatcher before the normal view path.
 */
package app.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import androidx.core.view.KeyEventDispatcher as KeyDispatch
import androidx.lifecycle.LifecycleOwner as LifecycleHost

public open class LifecycleActivity : Activity(), LifecycleHost, KeyDispatch.Component {

    @JvmField
    public val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    public override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decorView: View = this.window.decorView
        // Listeners registered on the decor view get the event first; returning true stops it
        // there.
        if (KeyDispatch.dispatchBeforeHierarchy(decorView, event)) {
            return true
        }
        // KeyEventDispatcher calls back into superDispatchKeyEvent on this component to reach the
        // normal Activity handling.
        return KeyDispatch.dispatchKeyEvent(this, decorView, this, event)
    }

    public final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decorView: View = this.window.decorView
        if (KeyDispatch.dispatchBeforeHierarchy(decorView, event)) {
            return true
        }
        return super.dispatchKeyShortcutEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches the fragment that reports this activity's lifecycle events to the registry.
        ReportFragment.injectIfNeededIn(this)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        val state = Lifecycle.State.CREATED
        // Marks the lifecycle as CREATED before the superclass saves state.
        this.lifecycleRegistry.currentState = state
        super.onSaveInstanceState(outState)
    }

    public final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    public override val lifecycle: Lifecycle
        get() = this.lifecycleRegistry
}
