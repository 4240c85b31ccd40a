/*
 * Pushes a loaded user's details and status into the home view model.
 */
package collectors

import app.result.Result
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class UserDetailsLoad<T> (private val viewModel: HomeViewModel) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        // The status goes out first with an empty message. On success, it is set again with the
        // details' first error message, after the details themselves are published.
        viewModel.userDetailsStatus.setValue(Pair(value.status, ""))
        if (value.isSuccess()) {
            viewModel.userDetails.setValue(value.data as UserDetails)
            viewModel.userDetailsStatus.setValue(Pair(value.status, (value.data as UserDetails).getFirstErrorMessage()))
        }
    }
}
