/*
 * Merges a page of users into HomeViewModel on success, stamping the refresh time on a replacing
 * load and storing the next page. On the last page it records how many users the totals leave
 * unlisted. The status and the loading-more flag are updated on every emission.
 */
package collectors

import app.dto.PostLikedByUsers
import app.result.Result
import com.gardenor.app.domain.model.User
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.parsePageNumber

class HomeUsersUpdater<T>(val viewModel: HomeViewModel, val replace: Boolean) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        val emission = value as Result<*>
        // data may be stamped as Pair<requestId, body>
        val pair = emission.data as Pair<Long, PostLikedByUsers?>? ?: Pair(0L, null)
        val requestId = pair.first
        val body = pair.second
        if (emission.isSuccess()) {
            val existing = if (replace) mutableListOf<User>() else viewModel.users.value
            val incoming = body?.results
            val combined = mutableListOf<com.gardenor.app.domain.model.User>()
            existing?.let { combined.addAll(it) }
            // Users already present by equality are skipped.
            incoming?.forEach { u -> if (!combined.contains(u)) combined.add(u) }
            if (replace) viewModel.lastRefreshTime.value = requestId
            viewModel.users.setValue(combined)
            viewModel.page.value = body?.next?.let { it.parsePageNumber() }
            if (viewModel.page.value == null) {
                // For example, totalCount 25 and count 10 give 15; zero or less leaves
                // remainingUsers unchanged.
                val remaining = (body?.totalCount ?: 0L) - (body?.count ?: 0L)
                if (remaining > 0) viewModel.remainingUsers.setValue(remaining)
            }
        }
        viewModel.usersStatus.setValue(Pair(emission.status, null))
        // Reads page after any update above.
        viewModel.isLoadingMore.setValue(if (emission.isLoading()) viewModel.page.value != null else false)
    }
}
