/*
 * Holds saved-state bookkeeping for an owner and hooks it into the owner's lifecycle once, through
 * attach.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import app.setup.SavedStateOwner
import app.setup.ScopeInvoker
import app.store.ComponentStore
import android.os.Bundle

class SavedStateAttacher(
    val owner: SavedStateOwner,
    val onRestore: ScopeInvoker,
) {
    val components = ComponentStore(2)
    val providers = LinkedHashMap<String, Any>()
    var enabled: Boolean = true
    var attached: Boolean = false
    var savedState: Bundle? = null
    var restored: Boolean = false

    /**
     * Must run while the owner's lifecycle is still INITIALIZED and only once; onRestore runs
     * before the ForegroundObserver is added. attached is set last, so if onRestore throws it
     * stays false.
     */
    fun attach() {
        val lifecycle = owner.getLifecycle()
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's initialization stage")
        }
        if (attached) {
            throw IllegalStateException("SavedStateRegistry was already attached.")
        }
        onRestore.invoke()
        lifecycle.addObserver(ForegroundObserver(this))
        attached = true
    }
}
