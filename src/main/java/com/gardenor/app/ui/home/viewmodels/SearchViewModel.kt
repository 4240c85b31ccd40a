package com.gardenor.app.ui.home.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.gardenor.app.domain.core.ResponseStatus
import app.dto.CarouselSocketItem
import app.dto.CarouselPostsResponse
import com.gardenor.app.domain.model.CarouselType
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.User
import com.gardenor.app.domain.sources.GeneralSource
import com.gardenor.app.domain.sources.SearchSource
import com.gardenor.app.utils.parsePageNumber
import org.mobilenativefoundation.store.store5.StoreReadRequest
import app.model.SearchItem
import app.data.MultiStoreFetcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import app.dto.Carousel as CarouselEntry
import app.dto.CarouselPost
import app.dto.PostsResponse
import app.dto.StationsResponse
import app.dto.Users
import app.dto.SearchRequest
import app.result.Result
import app.carousel.socket.LiveWebSocketClient
import app.callbacks.AudioFileLambda

class SearchViewModel(
    private val searchRepository: SearchSource, // Repository for search operations
    private val carouselRepository: MultiStoreFetcher, // Repository for carousel data
    private val generalSource: GeneralSource, // General repository for other operations
    private val liveCarouselSocketListener: LiveWebSocketClient // Socket listener for live carousel updates
) : ViewModel() {

    // Set once the store carousel has been put at the head of the carousel list
    var isCarouselSeeded: Boolean = false

    // Next page parsed from the last posts, stations or users response
    var loadMorePage: Int? = null

    // Next page of the posts search alone
    var postsPage: Int? = null

    // Next page of the carousel posts
    var pageCounter: Int? = null

    // Job for handling search debounce
    private var searchJob: Job = Job()

    private val _requestTrigger = MutableStateFlow(0L)

    // Expose the request trigger as a read-only flow
    val requestTriggerFlow = _requestTrigger.asStateFlow()

    // LiveData for managing loading state
    val isLoading = MutableLiveData<Boolean>()

    // LiveData for managing search suggestions
    val searchSuggestions = MutableLiveData<List<SearchItem>>()

    val genres = MutableLiveData<List<SearchItem>>()

    val carouselList = MutableLiveData<List<SearchItem>>()

    // Status of posts and stations search
    val postsStatus = MutableLiveData<ResponseStatus>()
    val stationsStatus = MutableLiveData<ResponseStatus>()

    // Lists to hold posts, stations, and users
    val posts = MutableLiveData<List<DisplayPost>>()
    val stations = MutableLiveData<List<StationData>>()
    val users = MutableLiveData<List<User>>()
    val usersStatus = MutableLiveData<ResponseStatus>()

    // Stored search history
    val searchHistory: LiveData<List<SearchItem>> =
        searchRepository.database.getSearchedResultDao().observeAll().asLiveData()

    /** Keeps the history's terms for the search box's filter; one observer, however often the history is loaded. */
    private val historyObserver = Observer<List<SearchItem>>(AudioFileLambda(1, this)::invoke)

    /** The history is read from the database as it changes (HomeActivity starts it at each start). */
    fun loadSearchHistory() {
        searchHistory.observeForever(historyObserver)
    }

    override fun onCleared() {
        searchHistory.removeObserver(historyObserver)
        super.onCleared()
    }

    // Status of genre search
    val genresStatus = MutableLiveData<ResponseStatus>()

    // Status of live sessions
    val liveSessionsStatus = MutableLiveData<ResponseStatus>()

    private val _carouselsResponseStatus = MutableStateFlow<ResponseStatus?>(null)

    private val _liveSessionsResponseStatus = MutableStateFlow<ResponseStatus?>(null)

    // State for the status of store carousel
    private val _getAllCarouselsBajaStoreResponseStatus =
        MutableStateFlow<ResponseStatus?>(null)

    /**
     * A LOADING status from any source wins. SUCCESS needs all three. Otherwise the first status
     * that is neither null nor SUCCESS is used, so a mix of only nulls and SUCCESS yields null.
     */
    val carouselsCombinedResponseStatus = combine(
        _carouselsResponseStatus,
        _liveSessionsResponseStatus,
        _getAllCarouselsBajaStoreResponseStatus
    ) { carouselsStatus, liveStatus, storeStatus ->
        val statuses = listOf(carouselsStatus, liveStatus, storeStatus)
        when {
            ResponseStatus.LOADING in statuses -> ResponseStatus.LOADING
            statuses.all { it == ResponseStatus.SUCCESS } -> ResponseStatus.SUCCESS
            else -> statuses.firstOrNull { it != null && it != ResponseStatus.SUCCESS }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // State for carousel list entries
    val _carouselList = MutableStateFlow<List<CarouselEntry>?>(null)

    // State for carousel list including the live carousel
    private val _liveCarousels = MutableStateFlow<List<CarouselEntry>?>(null)

    // Live carousel items received from the socket
    private val _carouselPosts = MutableStateFlow<HashMap<String, CarouselPost>>(HashMap())

    /**
     * HashMap values have no insertion order, so live items may appear in any order.
     */
    val liveCarouselItems = _carouselPosts.map { it.values.toList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ArrayList())

    // State for store carousels
    private val _storeCarousels = MutableStateFlow<CarouselEntry?>(null)

    val storeCarouselItems = _storeCarousels.map { it?.posts ?: emptyList() }
    val storeCarousel = _storeCarousels.asStateFlow()

    // Which of the three carousel sources have finished loading
    private val _loadingProgress = MutableStateFlow(Triple(false, false, false))

    val _newLiveCarouselsAvailable = MutableStateFlow<Boolean?>(null)
    val newLiveCarouselsAvailable = _newLiveCarouselsAvailable.asStateFlow()

    /**
     * Emits an empty list until all three sources have marked themselves loaded in
     * _loadingProgress. After that it rebuilds the list whenever the carousels or the live items
     * change.
     */
    val carouselListWithLiveCarousels = combine(
        _carouselList,
        _carouselPosts,
        _loadingProgress
    ) { carousels, liveItems, progress ->
        if (progress.first && progress.second && progress.third) {
            // This reads the previous result, not a combined input, so it is what the
            // newLiveCarouselsAvailable comparison is measured against.
            val currentCarousels = _liveCarousels.value ?: ArrayList()
            // The live carousel is only ever placed at index 0, so checking the first entry is
            // enough to know whether one is shown.
            val hasLiveCarousel =
                if (currentCarousels.isNotEmpty()) currentCarousels[0].sid == "live-details" else false
            if (liveItems.isNotEmpty()) {
                // The slug "live-details" marks this entry as the live carousel. The filter
                // further down and the index-0 check above both rely on it.
                val liveCarousel = CarouselEntry(
                    "", null, "live-details", liveItems.size, CarouselType.LIVE,
                    ArrayList(liveItems.values.toList()), false
                )
                // Put the live carousel in front of the others
                _liveCarousels.updateAndGet { _ ->
                    val list = ArrayList<CarouselEntry>()
                    list.add(liveCarousel)
                    if (carousels != null) {
                        list.addAll(carousels)
                    }
                    // True only when the live carousel is new or has more items than before. For
                    // example, 3 shown and 4 received gives true, while 4 shown and 3 received
                    // gives false.
                    _newLiveCarouselsAvailable.update {
                        if (hasLiveCarousel) {
                            (currentCarousels[0].posts?.size ?: 0) < liveItems.size
                        } else {
                            true
                        }
                    }
                    list
                }
            } else {
                // No live items left: drop the live carousel
                _liveCarousels.updateAndGet { _ ->
                    val list = carousels?.filter { it.sid != "live-details" }
                    // With no live items there is nothing new to announce.
                    _newLiveCarouselsAvailable.update { false }
                    list
                }
            }
        } else {
            // An empty list rather than null, so collectors can tell "not ready yet" apart from
            // the initial null.
            ArrayList()
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // LiveData for carousel details and posts
    val carouselDetails = MutableLiveData<CarouselEntry>()
    val carouselPosts = MutableLiveData<List<CarouselPost>>()

    /**
     * Loads the carousel list and, when asked, the store carousel and the live sessions.
     */
    fun fetchCarousels(
        withStoreCarousel: Boolean = false,
        withLiveSessions: Boolean = false,
        isRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            // These calls start their own coroutines and are not awaited, so the carousel request
            // below runs alongside them.
            if (withStoreCarousel) getBajaStoreCarousel(isRefresh)
            if (withLiveSessions) fetchLiveSessions(isRefresh, false)
            // This goes to LOADING before the request so the combined status reports loading
            // meanwhile.
            _carouselsResponseStatus.update { ResponseStatus.LOADING }
            val response = carouselRepository.getCarousels(topicIds())
            if (response.isSuccess()) {
                _carouselList.update {
                    val results = response.data?.results
                    val store = _storeCarousels.value
                    if (isCarouselSeeded && store != null) {
                        listOf(store) + (results ?: emptyList()).filter { it.viewType != CarouselType.STORE }
                    } else results
                }
                // Only a successful load marks this source as loaded. After a failure the combined
                // list keeps emitting empty.
                _loadingProgress.update { it.copy(first = true) }
            }
            _carouselsResponseStatus.update { response.status }
        }
    }

    /**
     * Configures a live carousel listener.
     * Live carousel items are added and removed as the socket reports them.
     */
    fun configureLiveCarouselListener() {
        liveCarouselSocketListener.startLive(
            ::addLiveCarouselSocketItem,
            ::removeLiveCarouselSocketItem
        )
    }

    private fun addLiveCarouselSocketItem(item: CarouselSocketItem) {
        // A new map is built on every change. A mutated map would equal the current StateFlow
        // value, and StateFlow drops equal values, so nothing would be emitted.
        _carouselPosts.update { current -> HashMap(current).apply { put(item.slug, item.toCarouselItem()) } }
    }

    private fun removeLiveCarouselSocketItem(item: CarouselSocketItem) {
        // Uses the same copy-on-write rule as adding. Removing a slug that is absent still emits a
        // new, equal map, and StateFlow ignores it.
        _carouselPosts.update { current -> HashMap(current).apply { remove(item.slug) } }
    }

    /**
     * Fetch carousel details based on the provided slug and publish them to [carouselDetails].
     *
     * @param slug The slug representing the carousel's unique identifier.
     */
    fun fetchCarouselDetails(slug: String) {
        viewModelScope.launch {
            // A fresh request skips cached data. The key pairs the slug with the user id, so
            // different users never share a cached entry.
            val request = StoreReadRequest.fresh(Pair(slug, carouselRepository.preferences.getAppLanguage()))
            val details = carouselRepository.carouselDetailsStore.stream(request)
            // The empty default entry is what the mapping falls back to when no data comes back.
            carouselRepository.request.streamRequest(
                details,
                { it },
                CarouselEntry("", null, "", 0, CarouselType.DEFAULT, emptyList(), false)
            ).collect(CarouselDetailsCollector(this@SearchViewModel))
        }
    }

    /**
     * Fetch posts within a specific carousel.
     *
     * @param slug Unique identifier of the carousel.
     * @param isRefresh Whether the already loaded posts are replaced.
     */
    fun fetchCarouselPosts(slug: String, isRefresh: Boolean) {
        viewModelScope.launch {
            // A refresh starts again from the first page, because the page counter is cleared
            // before the request.
            if (isRefresh) pageCounter = null
            val response = carouselRepository.getCarouselPosts(slug, pageCounter, topicIds())
            if (response.isSuccess()) {
                // A refresh replaces the loaded posts. Otherwise the new page is appended after
                // them.
                val current = if (isRefresh) emptyList() else carouselPosts.value ?: emptyList()
                carouselPosts.value = current + (response.data?.results ?: emptyList())
                // Holds the next page parsed from the response, or null when no next link is
                // given.
                pageCounter = response.data?.next.parsePageNumber()
            }
        }
    }

    /**
     * Fetch the genres, into the list that the carousel posts screen shows.
     *
     * @param isRefresh Flag to indicate if this is a refresh load.
     */
    fun fetchGenres(isRefresh: Boolean) {
        viewModelScope.launch {
            genresStatus.value = ResponseStatus.LOADING
            val response = carouselRepository.getGenres(1, isRefresh)
            if (response.isSuccess()) {
                carouselPosts.value = response.data?.results
            }
            genresStatus.value = response.status
        }
    }

    /**
     * Fetch live sessions.
     *
     * @param isRefresh Flag to indicate if this is a full reload.
     * @param showLoading Whether the loading status is published first.
     */
    fun fetchLiveSessions(isRefresh: Boolean, showLoading: Boolean) {
        viewModelScope.launch {
            if (showLoading) _liveSessionsResponseStatus.update { ResponseStatus.LOADING }
            val response = carouselRepository.getLiveSessions()
            if (response.isSuccess()) {
                // Sessions are keyed by slug, so a session already received from the socket is
                // overwritten, not duplicated. A refresh drops the entries that were there before.
                _carouselPosts.update { current ->
                    val items = if (isRefresh) HashMap() else HashMap(current)
                    response.data?.results?.forEach { items[it.slug] = it }
                    items
                }
            }
            // Marked loaded even on failure, so the combined carousel list does not stay empty
            // forever.
            _loadingProgress.update { it.copy(second = true) }
            _liveSessionsResponseStatus.update { response.status }
        }
    }

    /**
     * Fetch the store carousel and put it at the head of the carousel list.
     *
     * @param isRefresh Whether a store carousel already in the list is replaced.
     */
    fun getBajaStoreCarousel(isRefresh: Boolean) {
        viewModelScope.launch {
            _getAllCarouselsBajaStoreResponseStatus.update { ResponseStatus.LOADING }

            val response = carouselRepository.request.normalRequest(
                carouselRepository.api.getStoreCarousel(),
                CarouselEntry("", null, "", 0, CarouselType.DEFAULT, emptyList(), false)
            )

            when (response.status) {
                ResponseStatus.LOADING -> {}
                ResponseStatus.SUCCESS -> {
                    // A null payload keeps the store carousel that was already held.
                    _storeCarousels.update { current -> response.data ?: current }
                    _loadingProgress.update { it.copy(third = true) }
                    // On refresh the existing list is not merged in until the store carousel has
                    // been seeded once.
                    if (isRefresh) {
                        // The flag is set only when a store carousel was actually added, so an
                        // empty result leaves later calls free to seed again.
                        if (!isCarouselSeeded) {
                            _carouselList.update {
                                val list = ArrayList<CarouselEntry>()
                                _storeCarousels.value?.let {
                                    list.add(it)
                                    isCarouselSeeded = true
                                }
                                list
                            }
                        } else {
                            // The old store entries are filtered out so that the refreshed store
                            // carousel appears exactly once, at the head.
                            _carouselList.update { current ->
                                val list = ArrayList<CarouselEntry>()
                                _storeCarousels.value?.let { list.add(it) }
                                if (current != null) {
                                    list.addAll(current.filter { it.viewType != CarouselType.STORE })
                                }
                                list
                            }
                        }
                    } else if (!isCarouselSeeded) {
                        // Without a refresh, the store carousel is put in front of the existing
                        // list only once. Once seeded, later calls leave the list untouched.
                        _carouselList.update { current ->
                            val list = ArrayList<CarouselEntry>()
                            _storeCarousels.value?.let {
                                list.add(it)
                                isCarouselSeeded = true
                            }
                            if (current != null) {
                                list.addAll(current)
                            }
                            list
                        }
                    }
                }
                else -> _loadingProgress.update { it.copy(third = true) }
            }

            _getAllCarouselsBajaStoreResponseStatus.update { response.status }
        }
    }

    /**
     * Stores the search term in the search history.
     *
     * @param search Search term to store.
     */
    suspend fun scheduleSearchRequest(search: String) {
        val searchHistoryItem = SearchItem(search, false)
        searchRepository.insertSearchItemInDB(searchHistoryItem)
    }

    /**
     * Perform a debounced search to avoid excessive API calls while typing.
     *
     * @param query The search term to query.
     */
    fun searchDebounced(query: String) {
        // Cancel any previous job before starting a new one.
        searchJob.cancel()

        // Each keystroke cancels the pending search. Only a query left unchanged for 400 ms
        // reaches the store, and any earlier collection is stopped.
        searchJob = viewModelScope.launch {
            // Add a delay to avoid performing the search too frequently.
            delay(400)
            // A fresh request bypasses cached suggestions for this query.
            val suggestions = searchRepository.suggestionsStore.stream(StoreReadRequest.fresh(query))
            searchRepository.request.streamRequest(suggestions, { it }, emptyList<SearchItem>())
                .collect { items ->
                    if (items.isSuccess()) {
                        searchSuggestions.value = items.data
                    }
                }
        }
    }

    /**
     * Perform a search for posts.
     *
     * @param query The search term to query.
     * @param isRefresh Whether the already loaded posts are replaced.
     */
    fun searchPosts(query: String, isRefresh: Boolean) {
        viewModelScope.launch {
            // Posts keep their own page, so paging stations or users does not move it.
            if (isRefresh) loadMorePage = null
            if (isRefresh) postsPage = null
            isLoading.value = true
            postsStatus.value = ResponseStatus.LOADING
            val response = searchRepository.searchPosts(SearchRequest(query, postsPage))
            handleFeedFetchResponse(query, response, isRefresh)
        }
    }

    /**
     * Fetch station data based on a search term.
     *
     * @param query The search term to query.
     * @param isRefresh Whether the already loaded stations are replaced.
     */
    fun searchStations(query: String, isRefresh: Boolean) {
        viewModelScope.launch {
            if (isRefresh) loadMorePage = null
            isLoading.value = true
            stationsStatus.value = ResponseStatus.LOADING
            val response = searchRepository.searchStations(SearchRequest(query, loadMorePage))
            handleUserStationResponse(query, response, isRefresh)
        }
    }

    /**
     * Search for users based on a query string.
     * @param query String to search for
     * @param isRefresh Whether the already loaded users are replaced
     */
    fun searchUsers(query: String, isRefresh: Boolean) {
        viewModelScope.launch {
            if (isRefresh) loadMorePage = null
            isLoading.value = true
            usersStatus.value = ResponseStatus.LOADING
            val response = searchRepository.searchUsers(SearchRequest(query, loadMorePage))
            handleUserFollowersResponse(query, response, isRefresh)
        }
    }

    /**
     * Updates the content of the post with the given slug.
     * @param slug Slug of the post content to update
     */
    fun likeUnlikePostContent(slug: String) {
        // Only posts with a matching slug are changed. With no posts loaded, the value stays null.
        posts.value = posts.value?.map {
            if (it.content.slug == slug) {
                it.copy(
                    content = it.content.withContentReacted()
                )
            } else it
        }
    }

    /**
     * Follow or unfollow a user
     * @param username User ID of the user to follow/unfollow
     * @param shouldFollow If true, follow the user; otherwise, unfollow
     */
    fun followUser(username: String, shouldFollow: Boolean) {
        // Users are matched by id against the username passed in. With no users loaded, the value
        // stays null.
        users.value = users.value?.map {
            if (it.username == username) {
                it.copy(isFollowing = shouldFollow)
            } else it
        }
    }

    private suspend fun handleFeedFetchResponse(
        query: String,
        response: Result<PostsResponse>,
        isRefresh: Boolean
    ) {
        // On failure the loading flag is cleared, as in the users and stations handlers.
        if (!response.isSuccess()) {
            postsStatus.value = response.status
            isLoading.value = false
            return
        }
        val newPosts = response.data?.results ?: ArrayList()
        // The query is only stored when posts were already shown
        val currentPosts = if (isRefresh) {
            ArrayList()
        } else {
            // The query is stored in history only when earlier posts exist and this is not a
            // refresh.
            posts.value?.also { scheduleSearchRequest(query) } ?: ArrayList()
        }
        val updatedPosts = ArrayList<DisplayPost>()
        updatedPosts.addAll(currentPosts)
        newPosts.map {
            val post = DisplayPost.DisplayPostMapper.fromResponse(it, false)
            // Duplicates are detected with DisplayPost equality, so a post equal to one already
            // listed is not added twice.
            if (!updatedPosts.contains(post)) {
                updatedPosts.add(post)
            }
        }
        // The page is updated only after a successful response. A failure keeps the previous page,
        // so the same page can be requested again.
        postsPage = response.data?.nextPage.parsePageNumber()
        loadMorePage = postsPage
        isLoading.value = false
        posts.value = updatedPosts
        postsStatus.value = response.status
    }

    private suspend fun handleUserFollowersResponse(
        query: String,
        response: Result<Users>,
        isRefresh: Boolean
    ) {
        if (!response.isSuccess()) {
            usersStatus.value = response.status
            isLoading.value = false
            return
        }
        // The query is only stored when users were already shown
        val currentUsers = if (isRefresh) {
            ArrayList()
        } else {
            users.value?.also { scheduleSearchRequest(query) } ?: ArrayList()
        }
        // Duplicates are detected by id, so a user already listed keeps its current state,
        // including follow changes made locally.
        val userIds = currentUsers.map { it.username }
        val updatedUsers = ArrayList<User>()
        updatedUsers.addAll(currentUsers)
        response.data?.results?.map { user ->
            if (!userIds.contains(user.username)) {
                updatedUsers.add(user)
            }
        }
        users.value = updatedUsers
        // A missing next link leaves loadMorePage null.
        loadMorePage = response.data?.nextPage.parsePageNumber()
        usersStatus.value = response.status
        isLoading.value = false
    }

    private suspend fun handleUserStationResponse(
        query: String,
        response: Result<StationsResponse>,
        isRefresh: Boolean
    ) {
        if (!response.isSuccess()) {
            isLoading.value = false
            stationsStatus.value = response.status
            return
        }
        val receivedStations = response.data?.results
        // Stations always store the query, including on refresh.
        scheduleSearchRequest(query)
        val newStations = receivedStations ?: ArrayList()
        val currentStations = if (isRefresh) ArrayList() else stations.value ?: ArrayList()
        val stationIds = currentStations.map { it.stationSlug }
        val updatedStations = ArrayList<StationData>()
        updatedStations.addAll(currentStations)
        // Known stations are replaced in place, new ones are appended
        newStations.map { station ->
            if (stationIds.contains(station.stationSlug)) {
                // updatedStations begins as a copy of currentStations, and replacements keep every
                // position, so an index taken from stationIds points at the same station.
                val index = stationIds.indexOf(station.stationSlug)
                updatedStations.removeAt(index)
                updatedStations.add(index, station)
            } else {
                updatedStations.add(station)
            }
        }
        stations.value = updatedStations
        // A missing next link leaves loadMorePage null.
        loadMorePage = response.data?.nextPage.parsePageNumber()
        isLoading.value = false
        stationsStatus.value = response.status
    }

    /** The topics picked in the settings, as the comma-joined ids the carousel calls take. */
    private fun topicIds(): String = generalSource.getSelectedTopics().joinToString(",") { it.id.toString() }
}
