/*
 * Loads one page of the user's saved posts and hands the merged stream to
 * HomeViewModel.collectPosts under the "saved" tag.
 */
package com.gardenor.app.ui.home.viewmodels

import app.data.PassThroughPairF
import app.dto.PostsResponse
import app.dto.UserSavedPostsRequest
import org.mobilenativefoundation.store.store5.StoreReadRequest

class SavedPostsFetch(
    private val refresh: Boolean,
    private val viewModel: HomeViewModel,
    private val replace: Boolean
) {

    suspend fun run() {

        // Without refresh, a null page or page 1 ends the call.
        if (!refresh) {
            if (viewModel.page.value == null) return
            if (viewModel.page.value == 1) return
        } else {
            viewModel.page.value = null
        }

        // This is false on refresh, since page was cleared just above, and true for a later page.
        viewModel.isLoadingMore.value = viewModel.page.value != null

        val page = viewModel.page.value ?: 1

        val saved = viewModel.historyRepository

        val request = UserSavedPostsRequest(page)

        // Page 1 may come from the cache unless replace is set; later pages always read fresh.
        val cacheFlow = if (page == 1) {
            if (replace) StoreReadRequest.fresh(request)
            else StoreReadRequest.cached(request, false)
        } else StoreReadRequest.fresh(request)

        val source = saved.savedSource.stream(cacheFlow)

        val merged = saved.request.streamRequest(
            source,
            PassThroughPairF(),
            Pair(0L, PostsResponse(results = emptyList()))
        )

        viewModel.collectPosts(merged, refresh, "saved")
    }
}
