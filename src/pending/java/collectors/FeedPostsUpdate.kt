package collectors

import app.dto.PostResponse
import app.dto.PostsResponse
import app.result.Result
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.AppUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merges a page of feed posts for the given kind, marking the post that matches the current audio
 * source as playing.
 */
internal class FeedPostsUpdate<T> (
    private val viewModel: HomeViewModel,
    private val kind: String,
    private val clearExisting: Boolean,
) : FlowCollector<Result<Pair<Long, PostsResponse?>?>> {

    override suspend fun emit(value: Result<Pair<Long, PostsResponse?>?>) {
        val (timestamp, response) = value.data ?: Pair(0L, null)
        if (value.isSuccess) {
            val newPosts: List<PostResponse> = response?.posts ?: mutableListOf()
            val oldPosts: List<DisplayPost> =
                if (clearExisting) mutableListOf()
                else viewModel.feedPosts.value ?: mutableListOf()
            val oldPostIds = oldPosts.map { it.postId }
            val currentAudioData = viewModel.currentAudioSource()
            // The audio id only applies when the audio source tag equals this collector's kind;
            // otherwise no post is marked playing.
            val currentAudioId: String? = if (currentAudioData?.first == kind) {
                currentAudioData.second as String?
            } else null
            val currentMutablePosts = mutableListOf<DisplayPost>()
            currentMutablePosts.addAll(
                oldPosts.map {
                    // Every old post is copied so stale playing flags are cleared, not only the
                    // one that matches.
                    if (it.postId.toString() == currentAudioId) {
                        it.copy(
                            isCurrentPlaying = viewModel.audioState?.isPlaying ?: false
                        )
                    } else {
                        it.copy(
                            isCurrentPlaying = false
                        )
                    }
                }
            )
            // Posts already in the list are replaced in place, new ones are appended
            newPosts.forEach {
                // The null check keeps posts from matching when no audio source of this kind is
                // active.
                val isCurrentPlaying = if (currentAudioId != null && it.postId == currentAudioId) viewModel.audioState?.isPlaying ?: false
                else false
                val post = DisplayPost.toPost(it, isCurrentPlaying)
                if (oldPostIds.contains(post.postId)) {
                    // The index is valid because appends happen only after all old positions, so
                    // replacements never shift earlier entries.
                    val index = oldPostIds.indexOf(post.postId)
                    currentMutablePosts.removeAt(index)
                    currentMutablePosts.add(index, post)
                } else {
                    currentMutablePosts.add(post)
                }
            }
            if (clearExisting) {
                viewModel.lastRefreshTime.value = timestamp
            }
            viewModel.nextPageNumber.value = response?.next?.let {
                AppUtils.parsePageNumber(response.next)
            }
            // Feed posts are published after the next page number so a reader of both sees the
            // matching page.
            viewModel.feedPosts.k(currentMutablePosts)
        }
        viewModel.canLoadMore.k(
            if (value.isLoading) {
                viewModel.nextPageNumber.value != null
            } else {
                false
            }
        )
        // Status is published last, after posts and paging, on every emit.
        viewModel.feedPostsStatus.k(Pair(value.status, null))
    }
}
