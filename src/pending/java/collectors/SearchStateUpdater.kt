/*
 * Merges a page of carousels into SearchViewModel on success, putting the stored carousel first on
 * a replacing load. It then reports the status and, once loading ends, resets the loading state.
 */
package collectors

import app.dto.Carousel
import app.result.Result
import com.gardenor.app.ui.home.viewmodels.SearchViewModel
import com.gardenor.app.utils.parsePageNumber
import kotlinx.coroutines.flow.update

class SearchStateUpdater<T>(val replace: Boolean, val viewModel: SearchViewModel, val resetLoading: Boolean) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        val emission = value as Result<*>
        // extract requestId from stamped response if present
        val pair = emission.data as Pair<Long, app.dto.CarouselsResponse?>? ?: Pair(0L, null)
        val requestId = pair.first
        val body = pair.second
        if (emission.isSuccess) {
            val letOnt = if (replace) mutableListOf<Carousel>() else viewModel.carouselListState.value
            val newOnes = body?.results
            val combined = mutableListOf<app.dto.Carousel>()
            // A null list on an appending load skips this block, leaving only the new carousels.
            if (letOnt != null) {
                if (replace) {
                    // hasSeededCarousel becomes true only when a stored carousel exists.
                    viewModel.storeCarouselState.value?.let { combined.add(it); viewModel.hasSeededCarousel = true }
                }
                combined.addAll(letOnt)
            }
            newOnes?.forEach { newCarousel ->
                if (!combined.contains(newCarousel)) combined.add(newCarousel)
            }
            // requestTrigger takes the request id only on a replacing load.
            if (replace) viewModel.requestTrigger.value = requestId
            viewModel.carouselListState.update { combined }
            // A response without a next link clears the page number.
            viewModel.nextPage = body?.next?.let { it.parsePageNumber() }
        }
        viewModel.liveDetailsState.update { emission.status }
        if (!emission.isLoading) {
            // Passes false when resetLoading is set and null otherwise; loadingFlags then marks
            // its first flag true.
            viewModel.isLoading.k(if (resetLoading) false else null)
            viewModel.loadingFlags.update { it.copy(first = true) }
        }
    }
}
