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
        val pair = emission.data as Pair<Long, PostsResponse?>? ?: Pair(0L, null)
        val requestId = pair.first
        val body = pair.second
        // The error message is sent for every listed status and is null for any other status.
        viewModel.responseStatusPair.k(Pair(emission.status, when (emission.status) {
            ResponseStatus.FINISHED,
            ResponseStatus.SERVER_ERROR,
            ResponseStatus.SUCCESS,
            ResponseStatus.ERROR,
            ResponseStatus.CLIENT_ERROR,
            ResponseStatus.NOT_ACTIVE,
            ResponseStatus.LOADING -> body?.firstErrorMessage
            else -> null
        }))
        if (emission.isSuccess) {
            val source = viewModel.currentSource()
            val sourceId = if (source != null && source.first == "feed") source.second as String? else null
            val incoming: List<PostResponse> = body?.posts ?: emptyList()
            val existing = viewModel.postsLiveData.value
            val merged = mutableListOf<DisplayPost>()
            // On replace earlier posts are dropped; otherwise existing ones are kept, or an empty
            // list if none.
            val reset = if (replace) mutableListOf<DisplayPost>() else existing ?: mutableListOf()
            merged.addAll(reset.map {
                // Existing posts are re-flagged so only the post matching the feed source stays
                // the current viewer.
                it.copy(currentViewer = (sourceId != null && it.postId.toString() == sourceId))
            })
            incoming.forEach { response ->
                val post = DisplayPost.toDisplayPost(response, false)
                // contains relies on DisplayPost equality, so an equal post already present is not
                // added again.
                if (!merged.contains(post)) {
                    merged.add(post.copy(
                        currentViewer = sourceId != null && post.postId.toString() == sourceId
                    ))
                }
            }
            if (replace) {
                viewModel.requestTrigger.value = requestId
            }
            // The next link is passed as is and may be null.
            viewModel.nextPage.value = parsePageNumber(body?.next)
            // The page number is set before the list is posted, so observers reading it see the
            // new page.
            viewModel.postsLiveData.k(merged)
        }
        viewModel.isLoading.k(if (emission.isLoading) viewModel.nextPage.value != null else false)
    }
}
