package collectors

import app.dto.StationsResponse
import app.result.Result
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.AppUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merges one page of stations into the view model; a refresh (clearExisting) starts from an empty
 * list instead of the stations already shown.
 */
internal class StationListUpdate<T> (
    private val viewModel: HomeViewModel,
    private val clearExisting: Boolean
) : FlowCollector<Result<Pair<Long, StationsResponse?>?>> {

    override suspend fun emit(value: Result<Pair<Long, StationsResponse?>?>) {
        // A missing payload falls back to timestamp 0 and no response, so a success with no data
        // keeps the existing stations and clears the next page.
        val (timestamp, response) = value.data ?: Pair(0L, null)
        if (value.isSuccess) {
            val existingStations = if (clearExisting) mutableListOf() else viewModel.stations.value ?: mutableListOf()
            val newStations = mutableListOf<StationData>()
            // Existing stations keep their order; only stations not already present (by equality)
            // are appended after them.
            newStations.addAll(existingStations)
            response?.results?.forEach { station ->
                if (!existingStations.contains(station)) {
                    newStations.add(station)
                }
            }
            if (clearExisting) {
                viewModel.lastRefreshTime.value = timestamp
            }
            viewModel.stations.k(newStations)
            viewModel.nextPageNumber.value = response?.next?.let {
                AppUtils.parsePageNumber(response.next)
            }
        }
        viewModel.stationsStatus.k(value.status)
        viewModel.canLoadMore.k(
            if (value.isLoading) {
                // More pages are offered only while the result is still loading and a next page
                // number is known; any other status turns paging off.
                viewModel.nextPageNumber.value != null
            } else {
                false
            }
        )
    }
}
