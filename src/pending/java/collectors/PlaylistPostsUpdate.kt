package collectors

import app.dto.PostResponse
import app.dto.PostsResponse
import app.result.Result
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.Playlist
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.AppUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merges one page of playlist posts, refreshes each post's playing flag from the current audio
 * source, then applies the playlist's lock rules.
 */
internal class PlaylistPostsUpdate<T> (
    private val clearExisting: Boolean,
    private val viewModel: HomeViewModel,
    private val playlist: Playlist
) : FlowCollector<Result<Pair<Long, PostsResponse?>?>> {

    override suspend fun emit(value: Result<Pair<Long, PostsResponse?>?>) {
        val (timestamp, response) = value.data ?: Pair(0L, null)
        if (value.isSuccess) {
            val newPosts: List<PostResponse> = response?.posts ?: mutableListOf()
            val oldPosts: List<DisplayPost> =
                if (clearExisting) mutableListOf()
                else viewModel.playlistPosts.value
            val oldPostIds = oldPosts.map { it.postId }
            val currentAudioData = viewModel.currentAudioSource()
            // The playing post only counts when the audio source is tagged "playlist"; any other
            // source leaves every post marked not playing.
            val currentAudioId: String? = if (currentAudioData?.first == "playlist") {
                currentAudioData.second as String?
            } else null
            val isOrderedPlaylist = playlist.isOrdered
            val currentMutablePosts = mutableListOf<DisplayPost>()
            currentMutablePosts.addAll(
                oldPosts.map {
                    // Old posts are re-flagged on every emit, so a post that stopped playing loses
                    // its flag even if it is absent from this page.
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
                val isCurrentPlaying = if (it.postId == currentAudioId) viewModel.audioState?.isPlaying ?: false
                else false
                val post = DisplayPost.toPost(it, isCurrentPlaying)
                // Indexes from oldPostIds match currentMutablePosts because that list was copied
                // from oldPosts in the same order and only replaced in place before appends.
                if (oldPostIds.contains(post.postId)) {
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
            // In an unordered playlist only the first freeSamples positions stay unlocked; for
            // example with freeSamples 3, indexes 0 to 2 are open and index 3 onward is locked.
            val filteredPosts = if (!isOrderedPlaylist) {
                currentMutablePosts.mapIndexed { index, displayPost ->
                    displayPost.copy(
                        isLocked = index >= playlist.freeSamples,
                        isOrdered = false
                    )
                }
            } else {
                // Ordered playlists unlock every post regardless of freeSamples.
                currentMutablePosts.map { displayPost ->
                    displayPost.copy(
                        isLocked = false,
                        isOrdered = true
                    )
                }
            }
            viewModel.playlistPosts.value = filteredPosts
        }
        // Status is published on every emit, including loading and failure, after the posts on
        // success.
        viewModel.playlistPostsStatus.value = value.status
    }
}
