package com.gardenor.app.ui.home.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.n_2
import androidx.lifecycle.viewModelScope
import com.gardenor.app.domain.model.FetchUniquePostBy
import com.gardenor.app.domain.model.UserDetails
import data.LibraryPostsPassThrough
import app.data.LiveResponseOrUserDetails
import app.data.ResponseMapper
import app.data.StationHistoryRepository
import app.data.StationRepository
import data.SubscribersPassThrough
import data.TagPostsPassThrough
import app.data.UserAccountRepository
import app.dto.PostsResponse
import app.dto.StationSubscribersRequest
import app.dto.StationSubscribersResponse
import app.dto.UserAudioPostsRequest
import app.dto.UserHistoryPostsRequest
import app.dto.UserTagPostsRequest
import app.dto.Users
import app.dto.UsersRequest
import network.RequestFactory
import collectors.HomeStreamUpdater
import collectors.UserDetailsLoad
import collectors.UserListRemove
import collectors.UserListUpdate
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class HomeViewModel: ViewModel() {

    abstract val stationRepository: StationRepository
    abstract val accountRepository: UserAccountRepository
    abstract val historyRepository: StationHistoryRepository

    abstract val isLoadingMore: n_2
    abstract val page: MutableStateFlow<Int?>

    protected abstract suspend fun updateStream(flow: Flow<Pair<Long, PostsResponse>>, refresh: Boolean, source: String)

    fun fetchTagPosts(refresh: Boolean, tagId: Int, useNext: Boolean) {
        viewModelScope.launch {
            // Without a refresh, this proceeds only when page holds a value other than 1. A null
            // page or page 1 ends the coroutine. A refresh clears page, so the load restarts at
            // page 1.
            if (!refresh) page.value?.let { if (it == 1) return@launch } ?: return@launch
            else page.value = null

            // This local shadows the page property. Its initializer still reads the property, and
            // a null page falls back to 1.
            val page = page.value ?: 1
            val request = UserTagPostsRequest(tag = tagId, page = page)
            // With useNext set, even page 1 is requested through nextPage. Only page 1 without
            // useNext uses firstPage.
            val strategy = if (page == 1 && !useNext) RequestFactory.firstPage(request)
            else RequestFactory.nextPage(request)
            // The accumulation starts from a Pair of 0L and an empty PostsResponse, so
            // updateStream always receives a typed seed before any page arrives.
            val flow = historyRepository.request.accumulate(
                historyRepository.tagFeed.toFlow(strategy), TagPostsPassThrough(), Pair(0L, PostsResponse(emptyList()))
            )
            updateStream(flow, refresh, "tag")
        }
    }

    fun fetchStationSubscribers(stationId: String, refresh: Boolean, useNext: Boolean) {
        viewModelScope.launch {
            // This uses the same gate as fetchTagPosts: a non-refresh call needs a non-null page
            // other than 1.
            if (!refresh) page.value?.let { if (it == 1) return@launch } ?: return@launch
            else page.value = null

            // A refresh has just nulled page, so this passes false. Only continuation loads pass
            // true.
            isLoadingMore.k(page.value != null)

            val page = page.value ?: 1
            val request = StationSubscribersRequest(stationId, page, useNext)
            // Here useNext goes into the request itself, not the strategy choice. Page 1 always
            // uses firstPage.
            val strategy = if (page == 1) RequestFactory.firstPage(request)
            else RequestFactory.nextPage(request)
            val flow = stationRepository.request.accumulate(
                stationRepository.alarmStore.toFlow(strategy), SubscribersPassThrough(1),
                Pair(0L, StationSubscribersResponse(ArrayList()))
            )
            flow.collect(UserListUpdate(this@HomeViewModel, refresh))
        }
    }

    fun fetchUserConnections(username: String, refreshing: Boolean, nextPage: Boolean) {
        viewModelScope.launch {
            // Unlike the other fetches, a refresh here leaves page unchanged, so it reloads
            // whatever page is currently stored.
            if (!refreshing) page.value?.let { if (it == 1) return@launch } ?: return@launch

            val page = page.value ?: 1
            val request = UsersRequest(username, page, nextPage)
            val strategy = if (page == 1) RequestFactory.firstPage(request)
            else RequestFactory.nextPage(request)
            val flow = accountRepository.api.accumulate(
                accountRepository.profileStore.toFlow(strategy), ResponseMapper(1), Pair(0L, Users(emptyList()))
            )
            flow.collect(UserListRemove(this@HomeViewModel, refreshing))
        }
    }

    fun fetchUserDetails(username: String) {
        viewModelScope.launch {
            val request = RequestFactory.firstPage(username)
            // The seed UserDetails uses empty strings, zeros, false and nulls, with the current
            // time as its Date. Collectors see this seed before any real profile data.
            val strategy = accountRepository.api.accumulate(
                accountRepository.userStore.toFlow(request),
                LiveResponseOrUserDetails(1),
                UserDetails(
                    null, "", "", "", null, null, null, false, 0L, 0L, "", "", 0L, 0L,
                    false, false, null, "", false, Date()
                )
            )
            strategy.collect(UserDetailsLoad(this@HomeViewModel))
        }
    }

    fun fetchUserHistory(isRefreshing: Boolean, by: FetchUniquePostBy) {
        viewModelScope.launch {
            // Only a refresh may load while page is null or 1, and it first resets page to null.
            if (!isRefreshing) page.value?.let { if (it == 1) return@launch } ?: return@launch
            else page.update { null }

            val page = page.value ?: 1
            // Unlike the other fetches, history is observed straight from the repository, with no
            // strategy or accumulation.
            val flow = historyRepository.observeHistory(UserHistoryPostsRequest(page, by))
            val stream = HomeStreamUpdater(this@HomeViewModel, "history", isRefreshing)
            flow.collect(stream)
        }
    }

    fun fetchUserLibrary(isRefreshing: Boolean) {
        viewModelScope.launch {
            if (!isRefreshing) page.value?.let { if (it == 1) return@launch } ?: return@launch
            else page.update { null }

            val page = page.value ?: 1
            val request = UserAudioPostsRequest(page)
            // After a refresh, page is 1 here, so firstPage is always the strategy for a refresh.
            val strategy = if (page == 1) RequestFactory.firstPage(request)
            else RequestFactory.nextPage(request)
            val flow = historyRepository.request.accumulate(
                historyRepository.libraryStore.toFlow(strategy), LibraryPostsPassThrough(),
                Pair(0L, PostsResponse(emptyList()))
            )
            val stream = HomeStreamUpdater(this@HomeViewModel, "library", isRefreshing)
            flow.collect(stream)
        }
    }
}
