/*
 * Merges a page of carousel posts into SearchViewModel. The status goes to liveSessionsStatus on
 * every emission. A success combines the posts, stamps requestTrigger on a replacing load and
 * stores the next page.
 */
package collectors

import app.dto.CarouselPostsResponse
import app.dto.CarouselPost
import app.result.Result
import com.gardenor.app.ui.home.viewmodels.SearchViewModel
import com.gardenor.app.utils.parsePageNumber

class SearchResultsUpdater<T>(
    val viewModel: SearchViewModel,
    val replace: Boolean
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<*>
        // Missing data becomes request id 0 with no body.
        val pair = result.data as Pair<Long, CarouselPostsResponse?>? ?: Pair(0L, null)
        val requestId = pair.first
        val body = pair.second
        viewModel.liveSessionsStatus.k(result.status)
        if (result.isSuccess) {
            val existing = if (replace) mutableListOf<CarouselPost>() else viewModel.carouselPosts.value
            val incoming = body?.results
            val combined = mutableListOf<app.dto.CarouselPost>()
            existing?.let { combined.addAll(it) }
            // Posts already present by equality are skipped.
            incoming?.forEach { post -> if (!combined.contains(post)) combined.add(post) }
            if (replace) viewModel.requestTrigger.value = requestId
            viewModel.carouselPosts.k(combined)
            viewModel.nextPage = body?.next?.let { it.parsePageNumber() }
        }
        // Uses nextPage as set above, so loading with no next page passes false.
        viewModel.isLoading.k(if (result.isLoading) viewModel.nextPage != null else false)
    }
}
