/*
 * Fetches history posts that are unique by ID and collects the results into a history updater
 * bound to the view model.
 */
package com.gardenor.app.ui.home.viewmodels

import app.dto.UserHistoryPostsRequest
import com.gardenor.app.domain.model.FetchUniquePostBy
import collectors.HistoryUpdater
import kotlinx.coroutines.flow.update

class FetchHistoryPostsAction(private val model: HomeViewModel) {
    suspend operator fun invoke() {
        // The stored page is cleared before it is read again
        model.page.update { null }
        // Falls back to page 1 when no page is stored.
        val page = model.page.value ?: 1

        model.historyRepository.observeHistory(
            UserHistoryPostsRequest(
                page = page,
                uniquePostsBy = FetchUniquePostBy.ID,
            )
        ).collect(HistoryUpdater<Any>(model));

    }
}
