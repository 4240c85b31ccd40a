/*
 * Merges a page of fetched posts into the home view model's post list without tracking audio, so
 * every new post is mapped with playing false. Status is published first on every emission. On
 * success, the existing posts are kept, posts with matching ids are replaced in place and the rest
 * are appended. Then the list, the next page and, with clearExisting, the refresh time are
 * updated.
 */
package collectors

import app.dto.PostsResponse
import app.result.Result
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.parsePageNumber
import kotlinx.coroutines.flow.FlowCollector

internal class PostListRefresh<T> (
    private val viewModel: HomeViewModel,
    private val clearExisting: Boolean
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        val (timestamp, response) = value.data as Pair<Long, PostsResponse?>? ?: Pair(0L, null)
        viewModel.postsStatus.setValue(Pair(value.status, null))
        // This holds the page holder itself, not its value, so the loading check below reads
        // whatever was last assigned to it.
        val nextPage = viewModel.page
        if (value.isSuccess()) {
            // Unlike the other post collectors, clearExisting does not empty this starting list;
            // it only decides whether the refresh time is stamped.
            val existingPosts: List<DisplayPost> = viewModel.posts.value ?: mutableListOf()
            val existingPostIds = existingPosts.map { it.pid }
            val newPostList = response?.results?.map {
                DisplayPost.DisplayPostMapper.fromResponse(it, false)
            } ?: mutableListOf()
            val mutableList = mutableListOf<DisplayPost>()
            mutableList.addAll(existingPosts)
            // Posts already in the list are replaced in place, new ones are appended
            newPostList.forEach { post ->
                if (existingPostIds.contains(post.pid)) {
                    val existingIndex = existingPostIds.indexOf(post.pid)
                    mutableList.removeAt(existingIndex)
                    mutableList.add(existingIndex, post)
                } else {
                    mutableList.add(post)
                }
            }
            if (clearExisting) {
                viewModel.lastRefreshTime.value = timestamp
            }
            viewModel.posts.setValue(mutableList)
            nextPage.value = response?.nextPage?.let {
                response.nextPage.parsePageNumber()
            }
        }
        viewModel.isLoadingMore.setValue(if (value.isLoading()) {
                nextPage.value != null
            } else {
                false
            }
        )
    }
}
