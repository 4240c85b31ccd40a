package com.gardenor.app.ui.home.viewmodels

import collectors.HomeLoadUpdater
import com.gardenor.app.domain.sources.GeneralSource
import app.dto.PostsRequest
import app.dto.PostsResponse
import repository.FeedItemMapper
import store.Api

class FeedPostsFetch(
    private val refresh: Boolean,
    private val viewModel: HomeViewModel,
    private val replace: Boolean
) {
    suspend fun run() {

        if (!refresh) {
            if (viewModel.pageState.value == null) return
            if (viewModel.pageState.value == 1) return
        } else {
            viewModel.pageState.value = null
        }

        viewModel.loading.k(viewModel.pageState.value != null)

        val source: GeneralSource = viewModel.generalSource

        // Topic ids are sent as one comma-joined string, e.g. ids 3 and 7 give "3,7"; with no
        // topics the string is empty.
        val topics = if (source.hasNoTopics()) ""
        else {
            source.selectedTopics().takeIf { it.isNotEmpty() }
                ?.map { it.id }?.joinToString(",") ?: ""
        }

        // Unlike the state-based fallback, refresh forces page 1 directly here, though the state
        // has also just been cleared.
        val page = if (refresh) 1
        else viewModel.pageState.value ?: 1

        val request = PostsRequest(page, topics)

        val history = viewModel.history

        // Cache is read only for the first page and only when replace is false.
        val cacheFlow = if (request.page == 1) {
            if (replace) Api.fresh(request)
            else Api.cached(request)
        } else Api.fresh(request)

        val handler = history.feedSource.stream(cacheFlow)

        val merged = history.errorHandler.merge(
            handler,
            FeedItemMapper(),
            Pair(0L, PostsResponse(emptyList()))
        )

        merged.collect(
            HomeLoadUpdater(
                viewModel,
                refresh
            )
        )
    }
}
