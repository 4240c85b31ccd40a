/*
 * Loads one page of the user's liked posts and hands the merged stream to
 * HomeViewModel.collectPosts under the "liked" tag. Its stream is mapped through ItemMapper(2)
 * instead of PassThroughPairF.
 */
package com.gardenor.app.ui.home.viewmodels

import app.callbacks2.ItemMapper
import app.dto.PostsResponse
import app.dto.UserLikedPostsRequest
import org.mobilenativefoundation.store.store5.StoreReadRequest

class LikedPostsFetch(
    private val refresh: Boolean,
    private val viewModel: HomeViewModel,
    private val replace: Boolean
) {

    suspend fun run() {

        if (!refresh) {
            if (viewModel.page.value == null) return
            if (viewModel.page.value == 1) return
        } else {
            viewModel.page.value = null
        }

        // After a refresh page is null, so page 1 is requested; a load-more keeps the stored
        // number, e.g. 3.
        val page = viewModel.page.value ?: 1

        val liked = viewModel.historyRepository

        val request = UserLikedPostsRequest(page)

        val cacheFlow = if (page == 1) {
            if (replace) StoreReadRequest.fresh(request)
            else StoreReadRequest.cached(request, false)
        } else StoreReadRequest.fresh(request)

        val source = liked.likedSource.stream(cacheFlow)

        val merged = liked.request.streamRequest(
            source,
            ItemMapper(2),
            Pair(0L, PostsResponse(results = emptyList()))
        )

        viewModel.collectPosts(merged, refresh, "liked")
    }
}
