/*
 * Collects post-history results into HomeViewModel. On success it stamps the refresh time,
 * rebuilds the post list from the response alone and stores the next page number. Every emission,
 * success or not, then updates the loading-more flag and posts a status with no message.
 */
package collectors

import app.dto.PostsResponse
import app.result.Result
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.parsePageNumber
import kotlinx.coroutines.flow.update

class HistoryUpdater<T>(val viewModel: HomeViewModel) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        val emission = value as Result<*>
        if (emission.isSuccess()) {
            val data = emission.data
            // update lastRefreshTime with request id if stamped
            val p = data as Pair<Long, PostsResponse?>?
            viewModel.lastRefreshTime.update { previous -> p?.first ?: previous }

            val source = viewModel.currentSource()
            // Only a "history" source counts. With source ("history", "42") and the player
            // playing, post 42 is mapped as playing.
            val sourceId = if (source != null && source.first == "history") source.second as String? else null
            val current = viewModel.posts
            val allPosts = mutableListOf<DisplayPost>()

            // This list starts empty, so each success replaces the shown posts instead of
            // appending to them.
            val mutableList = mutableListOf<DisplayPost>()
            mutableList.addAll(allPosts)
            val pair = data as Pair<*, *>?
            (pair?.second as PostsResponse?)?.let { body: PostsResponse ->
                body.results?.mapNotNull { response ->
                    val mapped = DisplayPost.DisplayPostMapper.fromResponse(response, sourceId != null && response.postId == sourceId && viewModel.isPlaying())
                    mutableList.add(mapped)
                }
            }
            current.setValue(mutableList)
            viewModel.page.update { ((pair?.second) as PostsResponse?)?.nextPage?.let { it.parsePageNumber() } }
        }
        // True only while loading with a next page held; a success or an error sets false.
        viewModel.isLoadingMore.setValue(if (emission.isLoading()) viewModel.page.value != null else false)
        viewModel.postsStatus.setValue(Pair(emission.status, null))
    }
}
