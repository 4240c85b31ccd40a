package collectors

import app.dto.Users
import app.result.Result
import com.gardenor.app.domain.model.User
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.AppUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Appends users not already listed, matching by username; existing users are always kept even when
 * clearExisting is set.
 */
internal class UserListRemove<T> (
    private val viewModel: HomeViewModel,
    private val clearExisting: Boolean
) : FlowCollector<Result<Pair<Long, Users?>?>> {

    override suspend fun emit(value: Result<Pair<Long, Users?>?>) {
        val (timestamp, response) = value.data ?: Pair(0L, null)
        if (value.isSuccess) {
            val oldUsers: List<User> = viewModel.users.value ?: mutableListOf()
            val oldUsernames = oldUsers.map { it.username }

            val mutableUsers = mutableListOf<User>()
            mutableUsers.addAll(oldUsers)
            response?.results?.forEach {
                // Duplicates are checked against the list before this page only, so a username
                // repeated within one page is added twice.
                if (!oldUsernames.contains(it.username)) {
                    mutableUsers.add(it)
                }
            }
            viewModel.users.k(
                mutableUsers
            )
            // The next page is read from nextPage, not next as in the other collectors.
            viewModel.nextPageNumber.value = response?.nextPage?.let {
                AppUtils.parsePageNumber(response.nextPage)
            }
            if (clearExisting) {
                viewModel.lastRefreshTime.value = timestamp
            }
        }
        viewModel.usersStatus.k(Pair(value.status, null))
        viewModel.canLoadMore.k(
            if (value.isLoading) {
                // Paging remains possible only while loading with a known next page.
                viewModel.nextPageNumber.value != null
            } else {
                false
            }
        )
    }
}
