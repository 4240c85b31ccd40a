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
        if (emission.isSuccess) {
            val data = emission.data
            // update requestTrigger with request id if stamped
            val p = data as Pair<Long, PostsResponse?>?
            viewModel.requestTrigger.update { previous -> p?.first ?: previous }

            val source = viewModel.currentSource()
            // Only a source tagged history can mark a post as the current viewer.
            val sourceId = if (source != null && source.first == "history") source.second as String? else null
            val current = viewModel.postsLiveData
            val allPosts = mutableListOf<DisplayPost>()

            val mutableList = mutableListOf<DisplayPost>()
            // allPosts is always empty here, so the list is rebuilt from the response alone each
            // time.
            mutableList.addAll(allPosts)
            val pair = data as Pair<*, *>?
            (pair?.second as PostsResponse?)?.let { body: PostsResponse ->
                body.posts?.mapNotNull { response ->
                    val mapped = DisplayPost.toDisplayPost(response, sourceId != null && response.postId == sourceId && (viewModel.listState?.selected == true))
                    mutableList.add(mapped)
                }
            }
            current.k(mutableList)
            // A missing next link clears the page number.
            viewModel.nextPage.update { ((pair?.second) as PostsResponse?)?.next?.let { parsePageNumber(it) } }
        }
        // While loading, the flag stays on only if another page is known.
        viewModel.isLoading.k(if (emission.isLoading) viewModel.nextPage.value != null else false)
    }
}
