/*
 * Restores and saves one nested Bundle for a SavedStateAttacher registry. restoreState must run
 * once, before the owner's lifecycle reaches STARTED, and it keeps the bundle stored under the
 * registry key. saveState merges that bundle with every provider's output and writes the result
 * back under the same key.
 */
package app.setup

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.lifecycle.SavedStateAttacher
import bundles.BundleUtils
import errors.AssertionErrorUtil
import writers.BundleWriter

class SavedStateController(
    val registry: SavedStateAttacher,
) {
    @Suppress("unused") val provider = SavedStateProvider(registry)

    fun restoreState(savedState: Bundle?) {
        if (!registry.attached) {
            registry.attach()
        }
        val lifecycle = registry.owner.lifecycle
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}".toString()
        }
        check(!registry.restored) { "SavedStateRegistry was already restored." }
        // If the input is absent or lacks the key, savedState stays null; if the key maps to a
        // null bundle, keyNotFound is called instead.
        val restoredState: Bundle? = if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                ?: AssertionErrorUtil.keyNotFound("androidx.lifecycle.BundlableSavedStateRegistry.key")
        } else {
            null
        }
        registry.savedState = restoredState
        registry.restored = true
    }

    fun saveState(outState: Bundle) {
        kotlin.collections.a_2.f()
        val components = BundleUtils.bundleOf()
        // snapshot the current state
        registry.savedState?.let {
            components.putAll(it)
        }

        // add any provided state
        synchronized(registry.lock) {
            // Provider output is written after the snapshot, so a provider key replaces any
            // restored entry with the same key.
            registry.providers.forEach { (key, provider) ->
                BundleWriter.putBundle(components, key, provider.saveState())
            }
        }

        // An empty result writes nothing, so a later restore from outState yields null.
        if (!components.isEmpty) {
            BundleWriter.putBundle(outState, "androidx.lifecycle.BundlableSavedStateRegistry.key", components)
        }
    }
}
