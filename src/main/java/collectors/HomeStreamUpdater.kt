/*
 * Appends or replaces HomeViewModel's posts from page results whose source is named by tag. On
 * success, a replacing load stamps the refresh time, each post is mapped with a playing flag and
 * the next page is stored. Every emission then updates the loading-more flag and the list status.
 */
package collectors

import app.dto.PostsResponse
import app.result.Result
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.parsePageNumber
import kotlinx.coroutines.flow.update

class HomeStreamUpdater<T>(val viewModel: HomeViewModel, val tag: String, val replace: Boolean) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        val emission = value as Result<*>
        if (emission.isSuccess()) {
            val data = emission.data
            // update lastRefreshTime with request id if stamped
            if (replace) {
                val p = data as Pair<Long, PostsResponse?>?
                viewModel.lastRefreshTime.update { current -> p?.first ?: current }
            }
            val source = viewModel.currentSource()
            // Only a source whose first element equals tag supplies the playing id.
            val sourceId = if (source != null && source.first == tag) source.second as String? else null
            // A replacing load starts from empty; otherwise the current list, if any, is kept in
            // front.
            val existing = if (replace) mutableListOf<DisplayPost>() else viewModel.posts.value
            val merged = mutableListOf<DisplayPost>()
            if (existing != null) merged.addAll(existing)
            (data as Pair<*, *>?)?.let { p ->
                (p.second as PostsResponse?)?.let { body: PostsResponse ->
                    body.results?.mapNotNull { response ->
                        val dp = DisplayPost.DisplayPostMapper.fromResponse(response, sourceId != null && response.postId == sourceId && viewModel.isPlaying())
                        // Added without a duplicate check, unlike HomeLoadUpdater.
                        merged.add(dp)
                    }
                }
            }
            viewModel.posts.value = merged
            // Reads the same stamped pair; a missing next link leaves page null.
            viewModel.page.update { ((data as Pair<*, *>?)?.second as PostsResponse?)?.nextPage?.let { it.parsePageNumber() } }
        }
        viewModel.isLoadingMore.setValue(if (emission.isLoading()) viewModel.page.value != null else false)
        // The list's status, as the other list updaters report it (the tag, history and library screens read it).
        viewModel.postsStatus.setValue(Pair(emission.status, null))
    }
}
