/*
 * Merges a fetched page of station subscribers into the home view model's user list. On the last
 * page, it records how many subscribers the total reports beyond the listed count. Existing users
 * (or none when clearExisting is set) are kept, and new ones are appended when they are not equal
 * to any of them.
 */
package collectors

import app.dto.StationSubscribersResponse
import app.result.Result
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.User
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.parsePageNumber
import kotlinx.coroutines.flow.FlowCollector

internal class UserListUpdate<T> (
    private val viewModel: HomeViewModel,
    private val clearExisting: Boolean
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        val (timestamp, response) = value.data as Pair<Long, StationSubscribersResponse?>? ?: Pair(0L, null)
        if (value.isSuccess()) {
            val subscribers = response?.results ?: mutableListOf()
            val existingUsers = if (clearExisting) mutableListOf() else viewModel.users.value ?: mutableListOf()
            val newUsers = mutableListOf<User>()
            newUsers.addAll(existingUsers)
            subscribers.forEach { user ->
                if (!existingUsers.contains(user)) {
                    newUsers.add(user)
                }
            }
            if (clearExisting) {
                viewModel.lastRefreshTime.value = timestamp
            }
            viewModel.users.setValue(newUsers
            )
            // This response type names its next-page link next rather than nextPage.
            viewModel.page.value = response?.next?.let {
                response.next.parsePageNumber()
            }
            // On the last page, report how many subscribers were not listed
            if (viewModel.page.value == null) {
                // Example: totalCount 50 and count 20 give 30. A missing response or field counts
                // as 0.
                val remainingCount = (response?.totalCount ?: 0L) - (response?.count ?: 0L)
                // Zero or negative differences leave the previous remainingUsers value
                // untouched.
                if (remainingCount > 0) {
                    viewModel.remainingUsers.setValue(remainingCount)
                }
            }
        }
        // Loading emissions leave isLoadingMore as it was; any other status clears it.
        if (value.status != ResponseStatus.LOADING) {
            viewModel.isLoadingMore.setValue(false)
        }
        viewModel.usersStatus.setValue(Pair(value.status, null))
    }
}
