/*
 * Feeds liveViewModel.pendingLiveRoom into a LiveSetupCollector only while the activity is
 * started, cancelling on stop and collecting again on restart.
 */
package com.gardenor.app.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun HomeActivity.collectLiveSetup() {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            liveViewModel.pendingLiveRoom.collect(LiveSetupCollector(this@collectLiveSetup))
        }
    }
}
