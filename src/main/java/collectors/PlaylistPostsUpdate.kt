/*
 * Merges a page of fetched posts into the home view model's post list for a playlist, then marks
 * which posts are locked. It follows the feed collector's path: an optional (timestamp,
 * PostsResponse) payload, playing flags recomputed against the current audio source, old posts
 * replaced in place and new ones appended. Here the audio source must be of kind "playlist", and
 * for an unordered playlist only the first freeSamples positions stay unlocked. Status is set on
 * every emission, but isLoadingMore is never touched.
 */
package collectors

import app.dto.PostResponse
import app.dto.PostsResponse
import app.result.Result
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.Playlist
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.parsePageNumber
import kotlinx.coroutines.flow.FlowCollector

internal class PlaylistPostsUpdate<T> (
    private val clearExisting: Boolean,
    private val viewModel: HomeViewModel,
    private val playlist: Playlist
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        val (timestamp, response) = value.data as Pair<Long, PostsResponse?>? ?: Pair(0L, null)
        if (value.isSuccess()) {
            val newPosts: List<PostResponse> = response?.results ?: mutableListOf()
            val oldPosts: List<DisplayPost> =
                if (clearExisting) mutableListOf()
                else viewModel.posts.value ?: mutableListOf()
            val oldPostIds = oldPosts.map { it.pid }
            val currentAudioData = viewModel.currentSource()
            // The source kind is fixed to "playlist" rather than passed in as a kind.
            val currentAudioId: String? = if (currentAudioData?.first == "playlist") {
                currentAudioData.second as String?
            } else null
            val isOrderedPlaylist = playlist.ordered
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
                val isCurrentPlaying = if (it.postId == currentAudioId) viewModel.isPlaying()
                else false
                val post = DisplayPost.DisplayPostMapper.fromResponse(it, isCurrentPlaying)
                // Positions in oldPostIds line up with currentMutablePosts because appends only go
                // on the end, so a replaced post keeps its slot.
                if (oldPostIds.contains(post.pid)) {
                    val index = oldPostIds.indexOf(post.pid)
                    currentMutablePosts.removeAt(index)
                    currentMutablePosts.add(index, post)
                } else {
                    currentMutablePosts.add(post)
                }
            }
            if (clearExisting) {
                viewModel.lastRefreshTime.value = timestamp
            }
            viewModel.page.value = response?.nextPage?.let {
                response.nextPage.parsePageNumber()
            }
            // Locking goes by position in the merged list, not by post, so it is recomputed over
            // the whole list on every page. Example: freeSamples 3 leaves indexes 0 to 2 unlocked
            // and locks index 3 onward; freeSamples 0 locks every post.
            val filteredPosts = if (!isOrderedPlaylist) {
                currentMutablePosts.mapIndexed { index, displayPost ->
                    displayPost.copy(
                        isLocked = index >= playlist.freeSamples
                    )
                }
            } else {
                // Ordered playlists unlock every post.
                currentMutablePosts.map { displayPost ->
                    displayPost.copy(
                        isLocked = false
                    )
                }
            }
            // Posts are published only after locking, so observers never see the merged list
            // without its lock flags.
            viewModel.posts.value = filteredPosts
        }
        viewModel.postsStatus.value = Pair(value.status, null)
    }
}
