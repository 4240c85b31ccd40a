/*
 * Opens the station a search result row stands for, built from the station's slug, category and
 * ownership.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.utils.navigateFromFragment

/** A tap on a station found by a search. [kind] 0: SearchResult's stations tab opens the station. */
class SearchItemCallback(private val kind: Int, private val fragment: Fragment) : (StationData) -> Unit {
    override fun invoke(station: StationData) {
        // With only an else branch, every kind takes the same path.
        when (kind) {
            else -> fragment.navigateFromFragment(SearchToStationAction(station.stationSlug, station.category, station.isOwner))
        }
    }
}
