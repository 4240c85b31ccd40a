package com.gardenor.app.ui.home.viewmodels

import dispatch.SavedItemMapper
import app.dto.PostsResponse
import app.dto.UserSavedPostsRequest
import store.Api

class SavedPostsFetch(
    private val refresh: Boolean,
    private val viewModel: HomeViewModel,
    private val replace: Boolean
) {

    suspend fun run() {

        // A null or page-1 state blocks loading unless refresh resets it.
        if (!refresh) {
            if (viewModel.pageState.value == null) return
            if (viewModel.pageState.value == 1) return
        } else {
            viewModel.pageState.value = null
        }

        // After a refresh the state is null, so this passes false; a non-refresh load that got
        // past the guard passes true.
        viewModel.loading.k(viewModel.pageState.value != null)

        val page = viewModel.pageState.value ?: 1

        val saved = viewModel.history

        val request = UserSavedPostsRequest(page)

        // Cache is only allowed for the first page, and replace forces a fresh fetch even there.
        val cacheFlow = if (page == 1) {
            if (replace) Api.fresh(request)
            else Api.cached(request)
        } else Api.fresh(request)

        val source = saved.savedSource.stream(cacheFlow)

        val merged = saved.errorHandler.merge(
            source,
            SavedItemMapper(1),
            Pair(0L, PostsResponse(emptyList()))
        )

        viewModel.collectPosts(merged, refresh, "saved")
    }
}
