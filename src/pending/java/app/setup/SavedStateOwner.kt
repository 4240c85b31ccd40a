/*
 * Marks a lifecycle owner that can hand out its SavedStateProvider.
 */
package app.setup

import androidx.lifecycle.LifecycleOwner

interface SavedStateOwner : LifecycleOwner {
    fun getSavedStateProvider(): SavedStateProvider
}
