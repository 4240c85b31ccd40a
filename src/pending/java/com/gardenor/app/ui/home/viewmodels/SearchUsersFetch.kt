/*
 * Loads user search results using the view model's shared paging state, marking the user status as
 * loading and passing the repository result to handleUserFollowersResponse.
 */
package com.gardenor.app.ui.home.viewmodels

import app.dto.SearchRequest
import com.gardenor.app.domain.core.ResponseStatus

class SearchUsersFetch(
    private val model: SearchViewModel,
    private val query: String,
    private val clear: Boolean
) {

    suspend operator fun invoke() {
        // The search fetches read the same isLoading flag, so on a shared model an in-flight page
        // load blocks this one.
        if (model.isLoading.value == true) return
        if (clear) {
            model.nextPage = null
        }
        // A cleared search starts with isLoading false because nextPage was just nulled; a later
        // page sets it true.
        model.isLoading.value = model.nextPage != null
        val u = SearchRequest(query, model.nextPage)
        model.usersStatus.value = ResponseStatus.LOADING
        model.handleUserFollowersResponse(
            query, model.searchRepository.searchUsers(u), clear
        )
    }
}
