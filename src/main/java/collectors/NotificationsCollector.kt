/*
 * Takes each Result of a notifications page load and writes it into NotificationsViewModel. On
 * success it merges the page into the shown list, or replaces the list on refresh, and stores the
 * next page. On every emission it updates the loading flag and the status.
 */
package collectors

import app.dto.Notification
import app.dto.Notifications
import app.result.Result
import com.gardenor.app.ui.home.viewmodels.NotificationsViewModel
import com.gardenor.app.utils.parsePageNumber
import kotlinx.coroutines.flow.FlowCollector

/**
 * Appends a page of the inbox to the notifications (a refresh starts from an empty list) and keeps
 * the next page, the loading flag and the status.
 */
class NotificationsCollector(
    private val refresh: Boolean,
    private val viewModel: NotificationsViewModel
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        val (timestamp, response) = value.data as Pair<Long, Notifications?>? ?: Pair(0L, null)
        if (value.isSuccess()) {
            val existing = if (refresh) emptyList() else viewModel.notificationsLiveData.value.orEmpty()
            val ids = existing.map { it.nid }.toSet()
            val merged = mutableListOf<Notification>()
            merged.addAll(existing)
            // Items whose nid is already shown are skipped; for example, shown ids 1 and 2 plus a
            // page of 2 and 3 give 1, 2, 3.
            response?.notifications?.forEach { if (it.nid !in ids) merged.add(it) }
            if (refresh) viewModel.refreshFlow.value = timestamp
            viewModel.pageNumber = response?.next.parsePageNumber()
            viewModel.notificationsLiveData.value = merged
        }
        // Loading stays false whenever pageNumber is null, even while a load runs.
        viewModel.loadingLiveData.value = value.isLoading() && viewModel.pageNumber != null
        viewModel.loadStatusLiveData.value = value.status
    }
}
