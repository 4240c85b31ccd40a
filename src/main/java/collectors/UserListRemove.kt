/*
 * Merges a fetched page of users into the home view model's user list, keyed on username, and
 * updates paging, refresh time, status and the loading flag. Whatever clearExisting is, the
 * current users are always kept; the flag only decides whether the refresh time is stamped.
 */
package collectors

import app.dto.Users
import app.result.Result
import com.gardenor.app.domain.model.User
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.parsePageNumber
import kotlinx.coroutines.flow.FlowCollector

internal class UserListRemove<T> (
    private val viewModel: HomeViewModel,
    private val clearExisting: Boolean
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        val (timestamp, response) = value.data as Pair<Long, Users?>? ?: Pair(0L, null)
        if (value.isSuccess()) {
            val oldUsers: List<User> = viewModel.users.value ?: mutableListOf()
            val oldUsernames = oldUsers.map { it.username }

            val mutableUsers = mutableListOf<User>()
            mutableUsers.addAll(oldUsers)
            response?.results?.forEach {
                // A user whose username is already listed is skipped, not replaced, so the older
                // entry stays.
                if (!oldUsernames.contains(it.username)) {
                    mutableUsers.add(it)
                }
            }
            viewModel.users.setValue(mutableUsers
            )
            viewModel.page.value = response?.nextPage?.let {
                response.nextPage.parsePageNumber()
            }
            if (clearExisting) {
                viewModel.lastRefreshTime.value = timestamp
            }
        }
        viewModel.usersStatus.setValue(Pair(value.status, null))
        // This is true only while loading with a next page known.
        viewModel.isLoadingMore.setValue(if (value.isLoading()) {
                viewModel.page.value != null
            } else {
                false
            }
        )
    }
}
