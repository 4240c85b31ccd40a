/*
 * Reloads or extends the home view model's post list for the given kind, inside with(viewModel),
 * so page, posts, currentSource and the other names resolve on the view model. Status is published
 * before anything else on each emission. On success, it starts from the current posts (or none
 * when clearExisting is set) and recomputes playing flags when the audio source's kind matches. It
 * then replaces posts with matching ids in place, appends the rest, updates refresh time, next
 * page and posts, and finally sets isLoadingMore.
 */
package collectors

import app.dto.PostResponse
import app.dto.PostsResponse
import app.result.Result
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.parsePageNumber
import kotlinx.coroutines.flow.FlowCollector

internal class PostsReload<T>(
    private val viewModel: HomeViewModel,
    private val kind: String,
    private val clearExisting: Boolean
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        val (timestamp, response) = value.data as Pair<Long, PostsResponse?>? ?: Pair(0L, null)
        viewModel.postsStatus.setValue(Pair(value.status, null))
        with(viewModel) {
            val nextPage = page
            if (value.isSuccess()) {
                val newPosts: List<PostResponse> = response?.results ?: mutableListOf()
                val oldPosts: List<DisplayPost> =
                    if (clearExisting) mutableListOf()
                    else posts.value ?: mutableListOf()
                val oldPostIds = oldPosts.map { it.pid }
                val currentAudioData = currentSource()
                val currentAudioId: String? = if (currentAudioData?.first == kind) {
                    currentAudioData.second as String?
                } else null
                val currentMutablePosts = mutableListOf<DisplayPost>()
                currentMutablePosts.addAll(
                    oldPosts.map {
                        // The explicit null check keeps posts from being marked as playing when no
                        // source of this kind is active.
                        if (currentAudioId != null && currentAudioId == it.pid.toString()) {
                            it.copy(
                                playing = isPlaying()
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
                    val isCurrentPlaying = if (currentAudioId != null && it.postId == currentAudioId) isPlaying()
                    else false
                    val post = DisplayPost.DisplayPostMapper.fromResponse(it, isCurrentPlaying)
                    // Indexes into currentMutablePosts stay valid because its first entries mirror
                    // oldPosts in order.
                    if (oldPostIds.contains(post.pid)) {
                        val index = oldPostIds.indexOf(post.pid)
                        currentMutablePosts.removeAt(index)
                        currentMutablePosts.add(index, post)
                    } else {
                        currentMutablePosts.add(post)
                    }
                }
                if (clearExisting) {
                    lastRefreshTime.value = timestamp
                }
                // Unlike the other collectors, parsePageNumber is called here even when response
                // or nextPage is null, so that function's result for null decides the page.
                nextPage.value = response?.nextPage.parsePageNumber()
                posts.setValue(currentMutablePosts
                )
            }
            // This reads nextPage, the same page holder just updated on success.
            isLoadingMore.setValue(if (value.isLoading()) {
                    nextPage.value != null
                } else {
                    false
                }
            )
        }
    }
}
