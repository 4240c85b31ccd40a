/*
 * Merges one page of fetched posts into the home view model's post list for the given feed kind,
 * and updates paging, refresh time, loading and status state. Each emitted Result may carry a
 * (timestamp, PostsResponse) pair. On success, the old list (or an empty one when clearExisting is
 * set) is copied with playing flags recomputed from the view model's current audio source, and
 * then the new posts are merged in. The loading flag and status are set on every emission.
 */
package collectors

import app.dto.PostResponse
import app.dto.PostsResponse
import app.result.Result
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.parsePageNumber
import kotlinx.coroutines.flow.FlowCollector

internal class FeedPostsUpdate<T> (
    private val viewModel: HomeViewModel,
    private val kind: String,
    private val clearExisting: Boolean,
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        // A null data value becomes (0L, null), so a loading or failed result with no payload
        // still reaches the flag and status updates below.
        val (timestamp, response) = value.data as Pair<Long, PostsResponse?>? ?: Pair(0L, null)
        if (value.isSuccess()) {
            val newPosts: List<PostResponse> = response?.results ?: mutableListOf()
            val oldPosts: List<DisplayPost> =
                if (clearExisting) mutableListOf()
                else viewModel.posts.value ?: mutableListOf()
            val oldPostIds = oldPosts.map { it.pid }
            val currentAudioData = viewModel.currentSource()
            // Only a source whose first element equals this collector's kind counts; otherwise no
            // post is marked as playing.
            val currentAudioId: String? = if (currentAudioData?.first == kind) {
                currentAudioData.second as String?
            } else null
            val currentMutablePosts = mutableListOf<DisplayPost>()
            currentMutablePosts.addAll(
                oldPosts.map {
                    if (it.pid.toString() == currentAudioId) {
                        it.copy(
                            playing = viewModel.isPlaying()
                        )
                    } else {
                        it.copy(
                            playing = false
                        )
                    }
                }
            )
            // Posts already in the list are replaced in place, new ones are appended
            newPosts.forEach {
                val isCurrentPlaying = if (currentAudioId != null && it.postId == currentAudioId) viewModel.isPlaying()
                else false
                val post = DisplayPost.DisplayPostMapper.fromResponse(it, isCurrentPlaying)
                // Indexes from oldPostIds match currentMutablePosts because that list holds the
                // old posts in the same order and new posts only go on its end. Example: old ids
                // [5, 7, 9] and new posts 7 and 12 give [5, 7 (new), 9, 12].
                if (oldPostIds.contains(post.pid)) {
                    val index = oldPostIds.indexOf(post.pid)
                    currentMutablePosts.removeAt(index)
                    currentMutablePosts.add(index, post)
                } else {
                    currentMutablePosts.add(post)
                }
            }
            // Only a cleared reload stamps the refresh time; appending a page keeps the earlier
            // time.
            if (clearExisting) {
                viewModel.lastRefreshTime.value = timestamp
            }
            viewModel.page.value = response?.nextPage?.let {
                response.nextPage.parsePageNumber()
            }
            viewModel.posts.setValue(currentMutablePosts)
        }
        // This is true only while loading with a known next page. The page read here is the value
        // left by the last successful emission.
        viewModel.isLoadingMore.setValue(if (value.isLoading()) {
                viewModel.page.value != null
            } else {
                false
            }
        )
        viewModel.postsStatus.setValue(Pair(value.status, null))
    }
}
