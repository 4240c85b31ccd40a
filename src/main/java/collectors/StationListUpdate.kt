/*
 * Merges a fetched page of stations into the home view model's station list, and updates paging,
 * refresh time, status and the loading flag. On success, the existing stations (or none when
 * clearExisting is set) are kept in order. Each new station not equal to one of them is appended.
 */
package collectors

import app.dto.StationsResponse
import app.result.Result
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.parsePageNumber
import kotlinx.coroutines.flow.FlowCollector

internal class StationListUpdate<T> (
    private val viewModel: HomeViewModel,
    private val clearExisting: Boolean
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        val (timestamp, response) = value.data as Pair<Long, StationsResponse?>? ?: Pair(0L, null)
        if (value.isSuccess()) {
            val existingStations = if (clearExisting) mutableListOf() else viewModel.stations.value ?: mutableListOf()
            val newStations = mutableListOf<StationData>()
            newStations.addAll(existingStations)
            response?.results?.forEach { station ->
                if (!existingStations.contains(station)) {
                    newStations.add(station)
                }
            }
            if (clearExisting) {
                viewModel.lastRefreshTime.value = timestamp
            }
            viewModel.stations.setValue(newStations)
            viewModel.page.value = response?.nextPage?.let {
                response.nextPage.parsePageNumber()
            }
        }
        viewModel.stationsStatus.setValue(value.status)
        viewModel.isLoadingMore.setValue(if (value.isLoading()) {
                viewModel.page.value != null
            } else {
                false
            }
        )
    }
}
