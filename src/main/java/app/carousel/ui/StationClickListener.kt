/*
 * Plays the loaded station through MediaViewModel by a media path built from its data.
 */
package app.carousel.ui

import android.view.View
import com.gardenor.app.ui.home.player.media.MediaId
import com.gardenor.app.ui.home.station.Station

/** The station screen's play button: plays the station's posts from the first. */
class StationClickListener(private val station: Station) : View.OnClickListener {
    override fun onClick(view: View) {
        // If no data has loaded yet, the click does nothing.
        val data = station.homeViewModel10.stationData.value ?: return
        // The category picks the user or the general stations root of the path.
        val type = if (Station.isUserStation(data.category)) "/stations/user" else "/stations/general"
        station.mediaViewModel.playFromMediaId(MediaId(type, slug = data.stationSlug).buildPath(), null)
    }
}
