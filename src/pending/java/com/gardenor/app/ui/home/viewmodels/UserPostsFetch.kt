package com.gardenor.app.ui.home.viewmodels

import dispatch.CarouselItem
import app.dto.PostsResponse
import app.dto.UserPostsRequest
import store.Api

class UserPostsFetch(
    private val refresh: Boolean,
    private val viewModel: HomeViewModel,
    private val username: String,
    private val replace: Boolean
) {
    suspend fun run() {

        // Paging stops when no page is pending (null) or the state is back at page 1; only a
        // refresh gets past this.
        if (!refresh) {
            if (viewModel.pageState.value == null) return
            if (viewModel.pageState.value == 1) return
        } else {
            viewModel.pageState.value = null
        }

        val page = viewModel.pageState.value ?: 1

        val history = viewModel.history

        val request = UserPostsRequest(username, page)

        // Page 1 comes from cache unless replace asks for a fresh copy; deeper pages always hit
        // the network.
        val cacheFlow = if (page == 1) {
            if (replace) Api.fresh(request)
            else Api.cached(request)
        } else Api.fresh(request)

        val source = history.userSource.stream(cacheFlow)

        val merged = history.errorHandler.merge(
            source,
            CarouselItem(1),
            Pair(0L, PostsResponse(emptyList()))
        )

        viewModel.collectPosts(merged, refresh, "users")
    }
}
