/*
 * Loads one page of posts by the given username and hands the merged stream to
 * HomeViewModel.collectPosts under the "users" tag.
 */
package com.gardenor.app.ui.home.viewmodels

import app.data.PassThroughPairF
import app.dto.PostsResponse
import app.dto.UserPostsRequest
import org.mobilenativefoundation.store.store5.StoreReadRequest

class UserPostsFetch(
    private val refresh: Boolean,
    private val viewModel: HomeViewModel,
    private val username: String,
    private val replace: Boolean
) {
    suspend fun run() {

        if (!refresh) {
            if (viewModel.page.value == null) return
            if (viewModel.page.value == 1) return
        } else {
            viewModel.page.value = null
        }

        // A refresh cleared page, so page 1 is requested; otherwise the stored page is used, which
        // is never null or 1 here.
        val page = viewModel.page.value ?: 1

        val history = viewModel.historyRepository

        val request = UserPostsRequest(username, page)

        // With replace, page 1 bypasses the cache; without it, the cached copy is read with no
        // forced refresh.
        val cacheFlow = if (page == 1) {
            if (replace) StoreReadRequest.fresh(request)
            else StoreReadRequest.cached(request, false)
        } else StoreReadRequest.fresh(request)

        val source = history.userSource.stream(cacheFlow)

        val merged = history.request.streamRequest(
            source,
            PassThroughPairF(),
            Pair(0L, PostsResponse(results = emptyList()))
        )

        viewModel.collectPosts(merged, refresh, "users")
    }
}
