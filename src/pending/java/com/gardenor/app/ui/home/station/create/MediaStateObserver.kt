package com.gardenor.app.ui.home.station.create

import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.NowPlayingState

import androidx.lifecycle.Observer

/**
 * Every change, including null, keeps the bar visible; the state value itself is not read.
 */
class MediaStateObserver(private val activity: HomeActivity) : Observer<NowPlayingState> {

    override fun onChanged(state: NowPlayingState?) {
        state.let {
            // Keep the now playing bar visible while this screen is shown
            activity.setNowPlayingVisibility(true)
        }
    }
}
