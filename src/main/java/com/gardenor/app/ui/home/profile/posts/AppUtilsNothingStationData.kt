/*
 * A function object that takes a StationData and passes it straight to NoOpCallbacks.nothing.
 */
package com.gardenor.app.ui.home.profile.posts

import com.gardenor.app.domain.model.StationData
import com.gardenor.app.util2.NoOpCallbacks.nothing

internal class AppUtilsNothingStationData : (StationData) -> Unit {
    override fun invoke(p0: StationData) {
        nothing(p0)
    }
}
