package com.gardenor.app.ui.home.viewmodels

import app.callbacks2.ItemMapper
import app.dto.PostsResponse
import app.dto.UserLikedPostsRequest
import store.Api

class LikedPostsFetch(
    private val refresh: Boolean,
    private val viewModel: HomeViewModel,
    private val replace: Boolean
) {

    suspend fun run() {

        // Without a refresh, a null page means there is nothing further to load and page 1 means
        // no later page is pending, so either value ends the load here.
        if (!refresh) {
            if (viewModel.pageState.value == null) return
            if (viewModel.pageState.value == 1) return
        } else {
            // A refresh clears the page state so the request below falls back to page 1.
            viewModel.pageState.value = null
        }

        val page = viewModel.pageState.value ?: 1

        val liked = viewModel.history

        val request = UserLikedPostsRequest(page)

        // Only page 1 may be read from cache, and only when replace is false; every later page is
        // always fetched fresh.
        val cacheFlow = if (page == 1) {
            if (replace) Api.fresh(request)
            else Api.cached(request)
        } else Api.fresh(request)

        val source = liked.likedSource.stream(cacheFlow)

        val merged = liked.errorHandler.merge(
            source,
            ItemMapper(2),
            Pair(0L, PostsResponse(emptyList()))
        )

        viewModel.collectPosts(merged, refresh, "liked")
    }
}
