/*
 * Loads one page of the post feed filtered by the selected topics and collects every emission into
 * a HomeLoadUpdater. run reads and may reset HomeViewModel's shared page, builds a PostsRequest,
 * picks a Store5 read mode, and streams the store through historyRepository.request.streamRequest.
 */
package com.gardenor.app.ui.home.viewmodels

import app.data.PassThroughPairF
import collectors.HomeLoadUpdater
import com.gardenor.app.domain.sources.GeneralSource
import app.dto.PostsRequest
import app.dto.PostsResponse
import org.mobilenativefoundation.store.store5.StoreReadRequest

class FeedPostsFetch(
    private val refresh: Boolean,
    private val viewModel: HomeViewModel,
    private val replace: Boolean
) {
    suspend fun run() {

        // Load-more goes ahead only when page holds a number other than 1; a refresh clears page
        // first.
        if (!refresh) {
            if (viewModel.page.value == null) return
            if (viewModel.page.value == 1) return
        } else {
            viewModel.page.value = null
        }

        viewModel.isLoadingMore.value = viewModel.page.value != null

        val source: GeneralSource = viewModel.generalSource

        // The selected topic ids are joined with commas, so ids 4 and 9 give "4,9"; with no topics
        // selected the string is empty.
        val topics = if (source.getSelectedTopics().isEmpty()) ""
        else {
            source.getSelectedTopics().takeIf { it.isNotEmpty() }
                ?.map { it.id }?.joinToString(",") ?: ""
        }

        val page = if (refresh) 1
        else viewModel.page.value ?: 1

        val request = PostsRequest(page, topics)

        val history = viewModel.historyRepository

        // Only page 1 without replace may be served from the cache; every other case reads fresh.
        val cacheFlow = if (request.page == 1) {
            if (replace) StoreReadRequest.fresh(request)
            else StoreReadRequest.cached(request, false)
        } else StoreReadRequest.fresh(request)

        val handler = history.feedSource.stream(cacheFlow)

        val merged = history.request.streamRequest(
            handler,
            PassThroughPairF(),
            Pair(0L, PostsResponse(results = emptyList()))
        )

        merged.collect(
            HomeLoadUpdater(
                viewModel,
                refresh
            )
        )
    }
}
