/*
 * Merges feed page results into HomeViewModel's posts. Each emission first posts its status, with
 * the body's first error message for the listed statuses. A success then merges the posts, marks
 * the one named by the "feed" source as playing and stores the next page. Only a replacing load
 * sets the refresh time.
 */
package collectors

import app.dto.PostResponse
import app.dto.PostsResponse
import app.result.Result
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.parsePageNumber

class HomeLoadUpdater<T>(val viewModel: HomeViewModel, val replace: Boolean) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        val emission = value as Result<*>
        // Missing data becomes request id 0 with no body.
        val pair = emission.data as Pair<Long, PostsResponse?>? ?: Pair(0L, null)
        val requestId = pair.first
        val body = pair.second
        viewModel.postsStatus.setValue(Pair(emission.status, when (emission.status) {
            ResponseStatus.SERVER_ERROR,
            ResponseStatus.SUCCESS,
            ResponseStatus.SERVER_400_ERROR,
            ResponseStatus.SERVER_403_ERROR,
            ResponseStatus.SERVER_404_ERROR,
            ResponseStatus.LOADING -> body?.firstErrorMessage
            else -> null
        }))
        if (emission.isSuccess()) {
            val source = viewModel.currentSource()
            val sourceId = if (source != null && source.first == "feed") source.second as String? else null
            val incoming: List<PostResponse> = body?.results ?: emptyList()
            val existing = viewModel.posts.value
            val merged = mutableListOf<DisplayPost>()
            val reset = if (replace) mutableListOf<DisplayPost>() else existing ?: mutableListOf()
            // Kept posts are re-flagged from the source id alone, without checking whether the
            // player is playing.
            merged.addAll(reset.map {
                it.copy(playing = (sourceId != null && it.pid.toString() == sourceId))
            })
            incoming.forEach { response ->
                val post = DisplayPost.DisplayPostMapper.fromResponse(response, false)
                // Duplicates are judged by DisplayPost equality with the freshly mapped post,
                // whose playing flag is false.
                if (!merged.contains(post)) {
                    merged.add(post.copy(
                        playing = sourceId != null && post.pid.toString() == sourceId
                    ))
                }
            }
            if (replace) {
                viewModel.lastRefreshTime.value = requestId
            }
            viewModel.page.value = body?.nextPage.parsePageNumber()
            viewModel.posts.setValue(merged)
        }
        // Reads page after any update above; a load with no next page known shows false.
        viewModel.isLoadingMore.setValue(if (emission.isLoading()) viewModel.page.value != null else false)
    }
}
