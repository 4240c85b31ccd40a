package collectors

import app.dto.PostsResponse
import app.result.Result
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.AppUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merges a page of posts into the current list; existing posts are always kept here, and
 * clearExisting only decides whether the refresh time is recorded.
 */
internal class PostListRefresh<T> (
    private val viewModel: HomeViewModel,
    private val clearExisting: Boolean
) : FlowCollector<Result<Pair<Long, PostsResponse?>?>> {

    override suspend fun emit(value: Result<Pair<Long, PostsResponse?>?>) {
        val (timestamp, response) = value.data ?: Pair(0L, null)
        // Status is set before the merge, so observers see the new status while posts still hold
        // the previous list.
        viewModel.postsStatus.k(Pair(value.status, null))
        val nextPage = viewModel.nextPageNumber
        if (value.isSuccess) {
            val existingPosts: List<DisplayPost> = viewModel.posts.value ?: mutableListOf()
            val existingPostIds = existingPosts.map { it.postId }
            val newPostList = response?.posts?.map {
                // Posts from this collector are always built with isCurrentPlaying false.
                DisplayPost.toPost(it, false)
            } ?: mutableListOf()
            val mutableList = mutableListOf<DisplayPost>()
            mutableList.addAll(existingPosts)
            // Posts already in the list are replaced in place, new ones are appended
            newPostList.forEach { post ->
                if (existingPostIds.contains(post.postId)) {
                    // Replacing at the same index keeps a refreshed post in its original position
                    // rather than moving it to the end.
                    val existingIndex = existingPostIds.indexOf(post.postId)
                    mutableList.removeAt(existingIndex)
                    mutableList.add(existingIndex, post)
                } else {
                    mutableList.add(post)
                }
            }
            if (clearExisting) {
                viewModel.lastRefreshTime.value = timestamp
            }
            viewModel.posts.k(mutableList)
            nextPage.value = response?.next?.let {
                AppUtils.parsePageNumber(response.next)
            }
        }
        viewModel.canLoadMore.k(
            if (value.isLoading) {
                // Paging stays available only during loading with a next page known; success,
                // failure or a null next page disable it.
                nextPage.value != null
            } else {
                false
            }
        )
    }
}
