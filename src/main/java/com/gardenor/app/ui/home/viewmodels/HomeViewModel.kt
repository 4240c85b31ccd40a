package com.gardenor.app.ui.home.viewmodels

import android.content.pm.PackageInfo
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.ItemFetcher
import app.data.LiveResponseOrUserDetails
import app.data.PassThroughPairF
import app.data.StationHistoryRepository
import app.data.StationRepository
import app.data.UserAccountRepository
import app.dto.AppealBody
import app.dto.ApplyForCreatorBody
import app.dto.CreatorApplyResponse
import app.dto.LiveRecordSetting
import app.dto.PostId
import app.dto.ProfileDetails
import app.dto.PostLikedByUsers
import app.dto.PostResponse
import app.dto.PostsResponse
import app.dto.ProfileUpdateRequest
import app.dto.RelatedPostsRequest
import app.dto.StationPostsRequest
import app.dto.StationSubscribersRequest
import app.dto.StationSubscribersResponse
import app.dto.UserAccount
import app.dto.UserAudioPostsRequest
import app.dto.UserContact
import app.dto.UserHistoryPostsRequest
import app.dto.UserTagPostsRequest
import app.dto.Users
import app.dto.UsersRequest
import app.model.ActionData
import app.result.Result
import collectors.HomeLoadUpdater
import collectors.HomeStreamUpdater
import collectors.HomeUsersUpdater
import collectors.LiveUserSelectionUpdater
import collectors.StationSelectionUpdater
import collectors.UserDetailsLoad
import collectors.UserListRemove
import collectors.UserListUpdate
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.ActionUpdateType
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.Playlist
import com.gardenor.app.domain.model.FetchUniquePostBy
import com.gardenor.app.domain.model.InviteStatus
import com.gardenor.app.domain.model.LiveRecordOption
import com.gardenor.app.domain.model.ResendOtpState
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.StationType
import com.gardenor.app.domain.model.User
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.domain.sources.GeneralSource
import com.gardenor.app.domain.sources.InvitationSource
import com.gardenor.app.domain.sources.NotificationSource
import com.gardenor.app.utils.parsePageNumber
import com.gardenor.app.utils.shareContent
import com.google.gson.Gson
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.mobilenativefoundation.store.store5.StoreReadRequest

/**
 * The view model of the home screens: each list screen holds its own instance (posts, users or
 * stations with their paging), the activity holds the one for the account and session. Every
 * load goes through the stores and sources to the server.
 */
class HomeViewModel(
    val authSource: ItemFetcher,
    val invitationSource: InvitationSource,
    val userRepository: UserAccountRepository,
    val historyRepository: StationHistoryRepository,
    val stationRepository: StationRepository,
    val generalSource: GeneralSource,
    val notificationSource: NotificationSource
) : ViewModel() {

    // region Paging shared by the lists

    /** The next page to load; null once the last page is in (or before the first load). */
    val page = MutableStateFlow<Int?>(null)
    /** True while a page after the first is loading. */
    val isLoadingMore = MutableLiveData<Boolean>()
    /** When the first page shown was stored (the Store's cache time). */
    val lastRefreshTime = MutableStateFlow(0L)

    fun hasNextPage() = page.value != null

    // endregion

    // region Posts

    val posts = MutableLiveData<List<DisplayPost>>()
    val postsStatus = MutableLiveData<Pair<ResponseStatus, String?>>()
    val post = MutableLiveData<DisplayPost>()
    val postStatus = MutableLiveData<Pair<ResponseStatus, String?>>()

    /** What the player plays: the list kind ("feed", "tag", ...) and the post id. */
    var currentAudio: Pair<String, Any?>? = null
    var audioState: AudioState? = null

    fun currentSource(): Pair<String, Any?>? = currentAudio

    fun isPlaying() = audioState == AudioState.PLAYING

    /** Whether adding a post to the queue while one plays asks first (AddToQueueDialog's box turns it off). */
    var askBeforeQueue = true

    /** Playing a post plays its related posts after it: the app setting "auto_play_next_media" (AppSettings' autoplay switch). */
    fun isRelatedPlaybackEnabled() = generalSource.preferences.preferences.getBoolean("auto_play_next_media", false)

    /** Marks the post that the player plays in the list of this kind. */
    fun setCurrentAudio(kind: String, postId: String?, state: AudioState?) {
        currentAudio = kind to postId
        audioState = state
        loadPosts(kind)
    }

    /** Re-marks which post of the list plays, after the player changed. */
    fun loadPosts(kind: String) {
        val playingId = currentSource()?.takeIf { it.first == kind }?.second
        posts.value = posts.value?.map { it.copy(playing = isPlaying() && it.pid.toString() == playingId) }
    }

    protected suspend fun updateStream(flow: Flow<Result<*>>, refresh: Boolean, source: String) {
        flow.collect(HomeStreamUpdater(this, source, refresh))
    }

    /** The home feed (topics from the settings); a refresh restarts at page 1. */
    fun loadPosts(refresh: Boolean, replace: Boolean) {
        viewModelScope.launch { FeedPostsFetch(refresh, this@HomeViewModel, replace).run() }
    }

    fun loadSavedPosts(refresh: Boolean, replace: Boolean) {
        viewModelScope.launch { SavedPostsFetch(refresh, this@HomeViewModel, replace).run() }
    }

    fun loadLikedPosts(refresh: Boolean, replace: Boolean) {
        viewModelScope.launch { LikedPostsFetch(refresh, this@HomeViewModel, replace).run() }
    }

    fun loadUserPosts(username: String, refresh: Boolean, replace: Boolean) {
        viewModelScope.launch { UserPostsFetch(refresh, this@HomeViewModel, username, replace).run() }
    }

    fun loadTagPosts(tagId: Int, refresh: Boolean, useNext: Boolean) = fetchTagPosts(refresh, tagId, useNext)

    /** History, one entry per post or per day (by). */
    fun fetchPosts(refresh: Boolean, by: FetchUniquePostBy) = fetchUserHistory(refresh, by)

    suspend fun collectPosts(flow: Flow<Result<*>>, refresh: Boolean, source: String) =
        updateStream(flow, refresh, source)

    fun loadRelatedPosts(postId: String, refresh: Boolean) {
        viewModelScope.launch {
            if (!refresh && (page.value == null || page.value == 1)) return@launch
            if (refresh) page.value = null
            val request = RelatedPostsRequest(postId, page.value ?: 1)
            val read = if (request.page == 1) StoreReadRequest.fresh(request) else StoreReadRequest.cached(request, false)
            updateStream(
                historyRepository.request.streamRequest(
                    historyRepository.relatedPostsStore.stream(read), PassThroughPairF(), Pair(0L, PostsResponse(results = emptyList()))
                ), refresh, "related"
            )
        }
    }

    /** One post: from the cache when it holds it, else from the server. */
    /** The post of a song of the older app (its notifications name songs), with the request's status. */
    suspend fun fetchPostId(songId: Int): Pair<PostId?, ResponseStatus> =
        historyRepository.getPostId(songId).let { it.data to it.status }

    fun loadPost(postId: String) {
        viewModelScope.launch {
            historyRepository.request.streamRequest(
                historyRepository.postStore.stream(StoreReadRequest.cached(postId, true)), { it }, null
            ).collect { result ->
                val response = result.data as PostResponse?
                if (result.isSuccess() && response != null) post.value = DisplayPost.DisplayPostMapper.fromResponse(response, false)
                postStatus.value = Pair(result.status, response?.firstErrorMessage)
            }
        }
    }

    /** Player: the post that its pager moved to (MediaViewModel.channelPagerUpdate) loads as [post], for its avatar and share button. */
    fun handleChannelEvent(postId: String) {
        if (postId.isNotBlank() && post.value?.pid?.toString() != postId) loadPost(postId)
    }

    /** Player's avatar: the profile of the author of the post that plays. */
    fun handleProfileAction(view: android.view.View) {
        val username = post.value?.owner?.username ?: return
        androidx.navigation.fragment.NavHostFragment.findNavController(androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(view))
            .navigate(com.gardenor.app.R.id.profileScreen, android.os.Bundle().apply { putString("userId", username) })
    }

    /** Player's share button: the link of the post that plays. */
    fun handleShareAction(view: android.view.View) {
        val url = post.value?.shareUrl ?: return
        androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(view).activity?.shareContent(url)
    }

    /** Player: the related posts of a post (MediaViewModel.loadCarouselEvent). */
    fun loadCarousel(postId: String) = loadRelatedPosts(postId, true)

    /** Player: a like changed elsewhere (MediaViewModel.catchAllEvent) changes the post that plays too. */
    fun catchAll(like: Pair<String, Boolean>) {
        post.value?.takeIf { it.pid.toString() == like.first }?.let { post.value = it.copy(liked = like.second) }
    }

    /** Likes or unlikes a post; without the server the like waits in the action queue. */
    fun toggleLike(postId: UUID, isLiked: Boolean) {
        viewModelScope.launch {
            updatePostInList(postId) { it.copy(liked = !isLiked, likesCount = it.likesCount + if (isLiked) -1 else 1) }
            LikePost(generalSource, historyRepository)(postId, isLiked) { status, id, liked ->
                queueOnFailure(status, ActionData(id, ActionUpdateType.HEART, Gson().toJson(app.dto.PostActionStatusBody(liked))))
            }
        }
    }

    /** Saves or unsaves (bookmarks) a post; without the server the change waits in the queue. */
    fun setPostSaved(postId: UUID, save: Boolean) {
        viewModelScope.launch {
            updatePostInList(postId) { it.copy(saved = save) }
            val pending = generalSource.getExistingActionData(ActionUpdateType.SAVE, postId.toString())
            if (pending != null) {
                generalSource.deleteActionDataFromDB(pending)
                return@launch
            }
            val result = historyRepository.updateSettings(postId.toString(), save)
            queueOnFailure(result.status, ActionData(postId.toString(), ActionUpdateType.SAVE, Gson().toJson(app.dto.PostActionStatusBody(save))))
        }
    }

    val reportStatus = MutableLiveData<ResponseStatus>()

    /** Reports (flags) a post with the reason that the report form gives. */
    fun submitReport(body: app.dto.ReportPostBody) {
        viewModelScope.launch {
            reportStatus.value = ResponseStatus.LOADING
            reportStatus.value = historyRepository.flagPost(body).status
        }
    }

    /** Network and server failures queue the action for SyncDataWork; success or 400 drops it. */
    private suspend fun queueOnFailure(status: ResponseStatus, action: ActionData) {
        when (status) {
            ResponseStatus.NETWORK_CONNECTION_ERROR, ResponseStatus.SERVER_ERROR,
            ResponseStatus.TIMEOUT_EXCEPTION -> generalSource.insertActionDataInDB(action)
            ResponseStatus.SUCCESS, ResponseStatus.SERVER_400_ERROR -> generalSource.deleteActionDataFromDB(action)
            else -> Unit
        }
        actionStatus.value = status
    }

    val actionStatus = MutableLiveData<ResponseStatus>()

    private fun updatePostInList(postId: UUID, change: (DisplayPost) -> DisplayPost) {
        posts.value = posts.value?.map { if (it.pid == postId) change(it) else it }
        post.value?.takeIf { it.pid == postId }?.let { post.value = change(it) }
    }

    /** A post changed elsewhere (its actions sheet): the listed copy takes over its saved and like state. */
    fun updatePost(post: DisplayPost) {
        updatePostInList(post.pid) { it.copy(saved = post.saved, liked = post.liked, likesCount = post.likesCount) }
    }

    fun addPost(post: DisplayPost) {
        posts.value = listOf(post) + (posts.value ?: emptyList())
    }

    fun onPostDeleted(postId: String?) {
        posts.value = posts.value?.filterNot { it.pid.toString() == postId }
    }

    fun updateComment(postId: String, comment: com.gardenor.app.domain.model.Comment, increment: Boolean) {
        posts.value = posts.value?.map {
            if (it.pid.toString() == postId) it.copy(comment = comment, comments = it.comments + if (increment) 1 else 0) else it
        }
        post.value?.takeIf { it.pid.toString() == postId }?.let { post.value = it.copy(comment = comment, comments = it.comments + if (increment) 1 else 0) }
    }

    /** A post's content button, LIKE: the song is liked; the posts that show it turn reacted. */
    fun likeContent(slug: String) {
        viewModelScope.launch { if (historyRepository.likeSong(slug, true).isSuccess()) markContentReacted(slug) }
    }

    /** A post's content button, RSVP: the user is going to the scheduled live. */
    fun rsvpContent(slug: String) {
        viewModelScope.launch { if (historyRepository.rsvp(slug, true).isSuccess()) markContentReacted(slug) }
    }

    /** The posts whose content has this slug show it reacted (liked, RSVP'd, started). */
    fun markContentReacted(slug: String) {
        posts.value = posts.value?.map { if (it.content.slug == slug) it.copy(content = it.content.withContentReacted()) else it }
        post.value?.takeIf { it.content.slug == slug }?.let { post.value = it.copy(content = it.content.withContentReacted()) }
    }

    // endregion

    // region Users (followers, following, liked by, subscribers)

    val users = MutableLiveData<List<User>>()
    val usersStatus = MutableLiveData<Pair<ResponseStatus, String?>>()
    /** Users the last page did not list (total minus listed). */
    val remainingUsers = MutableLiveData<Long>()
    val userDetails = MutableLiveData<UserDetails>()
    val userDetailsStatus = MutableLiveData<Pair<ResponseStatus, String?>>()

    fun loadPostLikes(postId: String, refresh: Boolean) {
        viewModelScope.launch {
            if (!refresh && (page.value == null || page.value == 1)) return@launch
            if (refresh) page.value = null
            val key = Pair(postId, page.value ?: 1)
            val read = if (key.second == 1) StoreReadRequest.fresh(key) else StoreReadRequest.cached(key, false)
            historyRepository.request.streamRequest(
                historyRepository.likedBySource.stream(read), PassThroughPairF(), Pair(0L, PostLikedByUsers(results = emptyList()))
            ).collect(HomeUsersUpdater(this@HomeViewModel, refresh))
        }
    }

    fun loadProfile(username: String) = fetchUserDetails(username)

    /** The shared view model's followState (PostActionsViewModel), where a screen hands it over: true once a follow or unfollow has reached the server. */
    var followState: MutableLiveData<Boolean?>? = null

    /** Follows; without the server the follow waits in the action queue. */
    fun followUser(username: String) = changeFollow(username, true)

    fun unfollowUser(username: String) = changeFollow(username, false)

    private fun changeFollow(username: String, follow: Boolean) {
        viewModelScope.launch {
            users.value = users.value?.map { if (it.username == username) it.copy(isFollowing = follow) else it }
            userDetails.value?.takeIf { it.username == username }?.let { userDetails.value = it.copy(isFollowing = follow) }
            val type = if (follow) ActionUpdateType.FOLLOW else ActionUpdateType.UNFOLLOW
            val opposite = if (follow) ActionUpdateType.UNFOLLOW else ActionUpdateType.FOLLOW
            generalSource.getExistingActionData(opposite, username)?.let {
                generalSource.deleteActionDataFromDB(it)
                return@launch
            }
            val result = if (follow) userRepository.fetchAccount(username) else userRepository.unfollow(username)
            if (result.status == ResponseStatus.SUCCESS) followState?.value = true
            queueOnFailure(result.status, ActionData(username, type))
        }
    }

    // endregion

    // region Account and session

    val userAccount = MutableLiveData<UserAccount?>()
    val accountStatus = MutableLiveData<ResponseStatus>()
    val loggedOut = MutableLiveData<Boolean>()
    val profileUpdateStatus = MutableLiveData<Pair<ResponseStatus, String?>>()

    fun getUserAccount(): UserAccount? = userRepository.getUserAccount()

    /** After the start: the account (unread counts, creator status) from the server. */
    fun loadHome() {
        viewModelScope.launch { GetUserAccountDetails(userRepository)(accountStatus, userAccount) }
    }

    fun fetchUnreadCounts() = loadHome()

    /** SUCCESS once the session is cleared: the activity then opens the onboarding. */
    val sessionEvents = MutableLiveData<ResponseStatus?>()

    /**
     * Ends the session: on a logout the server is told first; the OneSignal user, the stored
     * profile and settings, the action queue and the cache are cleared.
     */
    fun clearUserSession(isLogout: Boolean) {
        viewModelScope.launch {
            if (isLogout) authSource.logout()
            DeleteUserOnesignalPlayerIdAction()()
            generalSource.clearStorageData()
            sessionEvents.value = ResponseStatus.SUCCESS
        }
    }

    /** Settings' logout, once its local cleanup is done: HomeActivity then resets the session. */
    fun setLoggedOut(isLoggedOut: Boolean) {
        loggedOut.value = isLoggedOut
    }

    /** The update state that HomeActivity stored last ("app_update_available"). */
    val appUpdateAvailability = MutableLiveData<com.gardenor.app.utils.AppUpdateStatus>()

    /** The signed-in user's details from the server, kept in the stored profile. */
    fun refreshUserDetails() {
        val profile = userRepository.preferences.getProfile() ?: return
        val username = profile.user.username ?: return
        viewModelScope.launch {
            userRepository.request.streamRequest(userRepository.userStore.stream(StoreReadRequest.fresh(username)), { it }, null)
                .collect { result ->
                    val details = result.data
                    if (result.isSuccess() && details != null) {
                        userRepository.preferences.getProfile()?.let { userRepository.saveUserProfile(it.copy(user = details)) }
                        userDetails.value = details
                    }
                }
        }
    }

    /** Counts today's visit in the user's listening streak. */
    fun syncUserData() {
        viewModelScope.launch { userRepository.updateStreak() }
    }

    fun updateProfile(username: String? = null, name: String? = null, about: String? = null, website: String? = null, location: String? = null) {
        viewModelScope.launch {
            profileUpdateStatus.value = Pair(ResponseStatus.LOADING, null)
            val result = userRepository.fetchUserDetails(ProfileUpdateRequest(username, name, about, location, website))
            result.data?.takeIf { result.isSuccess() }?.let { details ->
                userRepository.preferences.getProfile()?.let { userRepository.saveUserProfile(it.copy(user = details)) }
                userDetails.value = details
            }
            profileUpdateStatus.value = Pair(result.status, result.data?.getFirstErrorMessage())
        }
    }

    fun uploadProfileImage(uri: Uri) {
        viewModelScope.launch { uploadUserProfilePicture(uri) }
    }

    /** Result of uploadUserProfilePicture. */
    val userLiveData = MutableLiveData<Pair<ResponseStatus, String?>>()

    internal fun handleUserResult(result: Result<UserDetails>) {
        result.data?.takeIf { result.isSuccess() }?.let { userDetails.value = it }
        userLiveData.value = Pair(result.status, result.data?.getFirstErrorMessage())
    }

    fun updateLanguage(language: String) = generalSource.setAppLanguage(language)

    /** AppSettings' theme rows: the mode GeneralSource.getAppTheme reads back ("system_theme", "light_theme", "dark_theme"). */
    fun setThemeMode(theme: String) = putAppPreference { putString("app_theme", theme) }

    /** AppSettings' notification switch; on until it is turned off. */
    fun isNotificationEnabled() = generalSource.preferences.preferences.getBoolean("notifications_enabled", true)

    fun setPrimaryToggle(enabled: Boolean) = putAppPreference { putBoolean("notifications_enabled", enabled) }

    /** AppSettings' second switch: whether exporting a recorded audio asks first ("export_audio_dialog", read by RecordedFileExportClick). */
    fun setSecondaryToggle(enabled: Boolean) = putAppPreference { putBoolean("export_audio_dialog", enabled) }

    private fun putAppPreference(write: android.content.SharedPreferences.Editor.() -> Unit) =
        generalSource.preferences.preferences.edit().apply(write).apply()

    /** This session's id in the pings. */
    private val sessionId = UUID.randomUUID().toString()

    /** Keeps the server's last-seen time of the user current (PingTimer, every minute). */
    suspend fun pingServer() = userRepository.ping(sessionId, appVersion)

    /** The pings while the onboarding is shown (started in its onResume). */
    val sessionTimer by lazy { PingTimer(this) }

    /** OnboardingActivity logs out on its SUCCESS; nothing in the tree sets it (not the ping's answer: the first ping
     *  would log out a signed-in user on the name screen). */
    val sessionStatus = MutableLiveData<Result<Any>>()

    /** The app's version code, sent with each ping; 65 until the app tells its own. */
    private var appVersion = 65

    fun updateAppInfo(appInfo: PackageInfo?) {
        appInfo?.let { appVersion = PackageInfoCompat.getLongVersionCode(it).toInt() }
    }

    fun clearSession(isLogout: Boolean) = clearUserSession(isLogout)

    // endregion

    // region Mobile number (one-time code)

    /** The answer to the request for a code. */
    val otpRequestState = MutableStateFlow<Result<app.dto.GetOTPResponse>?>(null)
    /** The answer to the code (verifyOtp). */
    val otpState = MutableStateFlow<Result<UserAccount>?>(null)
    val resendOtpState = MutableStateFlow(ResendOtpState.HIDE)
    val otpErrorMessage = MutableStateFlow<String?>(null)

    /** Asks the server to send a code to the number. */
    fun submitPhoneNumber(phoneNo: String, isContinueClick: Boolean) {
        viewModelScope.launch {
            otpRequestState.update { Result(ResponseStatus.LOADING, null) }
            val result = userRepository.requestOtp(phoneNo)
            otpErrorMessage.value = if (result.isSuccess()) null else result.data?.getErrorMessage()
            resendOtpState.value = if (result.isSuccess()) ResendOtpState.SHOW_BUT_DISABLE_RESEND else ResendOtpState.SHOW_BUT_ENABLE_RESEND
            otpRequestState.update { result }
        }
    }

    // endregion

    // region Creator program

    val creatorApplyResult = MutableLiveData<Pair<ResponseStatus, String?>>()

    fun getCachedAccount(): UserAccount? = userRepository.getUserAccount()

    fun submitApplication(body: ApplyForCreatorBody, callback: () -> Unit) {
        viewModelScope.launch { ApplyForCreatorAction(this@HomeViewModel, body, callback)() }
    }

    /** Saves the changed details of a creator who has applied; the answer goes where the application's does. */
    fun saveApplication(body: ApplyForCreatorBody) {
        viewModelScope.launch {
            creatorApplyResult.value = Pair(ResponseStatus.LOADING, null)
            val result = userRepository.updateCreatorDetails(body)
            creatorApplyResult.value = Pair(result.status, result.data?.errors?.firstOrNull()?.detail)
        }
    }

    /** The creator account's details (contact address, inactive reason) that refreshAccount loads. */
    val creatorDetails = MutableLiveData<CreatorApplyResponse?>()

    fun refreshAccount() {
        viewModelScope.launch {
            val result = userRepository.getCreatorDetails()
            if (result.isSuccess()) creatorDetails.value = result.data
        }
    }

    /** The answer to submitAppeal. */
    val appealStatus = MutableLiveData<ResponseStatus?>()

    /** Asks for a review of the suspended creator account, with the user's appeal. */
    fun submitAppeal(appeal: String) {
        viewModelScope.launch {
            appealStatus.value = ResponseStatus.LOADING
            appealStatus.value = userRepository.appealCreator(AppealBody(appeal)).status
        }
    }

    // endregion

    // region Stations

    val stations = MutableLiveData<List<StationData>>()
    val stationsStatus = MutableLiveData<ResponseStatus>()
    val stationData = MutableLiveData<StationData>()
    val stationStatus = MutableLiveData<Pair<ResponseStatus, String?>>()
    val stationRequests = MutableLiveData<List<User>>()
    val statusLiveData = MutableLiveData<Pair<ResponseStatus, String?>>()
    val dataLiveData = MutableLiveData<StationData>()
    val stationCreateResult = MutableLiveData<Pair<ResponseStatus, String?>>()
    val createdStation = MutableLiveData<StationData>()

    fun loadJoinedStations(refresh: Boolean, replace: Boolean) {
        viewModelScope.launch { JoinedStationsFetch(refresh, this@HomeViewModel, replace).run() }
    }

    fun loadStations(username: String, refresh: Boolean, replace: Boolean) {
        viewModelScope.launch { UserStationsFetch(refresh, this@HomeViewModel, username, replace).run() }
    }

    /** FeedActionLive's go-live list: the user's stations of the kinds asked for, with the load's status. */
    val feedActions = MediatorLiveData<Result<List<StationData>>>()
    /** FeedActionLive closes on any of these; nothing in the tree posts one. */
    val liveRoomEvents = MutableLiveData<Any>()

    fun loadFeed(username: String, channels: Boolean, playlists: Boolean) {
        val kinds = listOfNotNull(StationType.CHANNEL.takeIf { channels }, StationType.PLAYLIST.takeIf { playlists })
        feedActions.removeSource(stationsStatus)
        feedActions.addSource(stationsStatus) { feedActions.value = Result(it, stations.value.orEmpty().filter { station -> station.category in kinds }) }
        loadStations(username, true, true)
    }

    /** A station's details: from the cache when asked and held, else from the server. */
    fun loadStation(slug: String, isUserStation: Boolean, useCache: Boolean = false) {
        viewModelScope.launch {
            val key = Pair(slug, isUserStation)
            stationRepository.request.streamRequest(
                stationRepository.stationStore.stream(if (useCache) StoreReadRequest.cached(key, true) else StoreReadRequest.fresh(key)),
                { it }, null
            ).collect { result ->
                val data = result.data as StationData?
                if (result.isSuccess() && data != null) stationData.value = data
                stationStatus.value = Pair(result.status, null)
            }
        }
    }

    /** The users who asked to join a private station. */
    fun loadStationRequests(slug: String, isUserStation: Boolean, refresh: Boolean) {
        requestsStation = Pair(slug, isUserStation)
        viewModelScope.launch {
            if (!refresh && (page.value == null || page.value == 1)) return@launch
            if (refresh) page.value = null
            stationStatus.value = Pair(ResponseStatus.LOADING, null)
            val result = stationRepository.getSubscriptionRequests(slug, isUserStation, page.value ?: 1)
            result.data?.takeIf { result.isSuccess() }?.let { response ->
                stationRequests.value = (if (refresh) emptyList() else stationRequests.value.orEmpty()) + response.results
                page.value = response.next.parsePageNumber()
            }
            stationStatus.value = Pair(result.status, null)
        }
    }

    /** Accepts or rejects a join request; without the server it waits in the action queue. */
    fun requestUpdate(slug: String, username: String, isUserStation: Boolean, accept: Boolean) {
        viewModelScope.launch {
            if (accept) AcceptStationRequestAction(this@HomeViewModel, username, isUserStation, slug)()
            else {
                resetStationState(username)
                val result = stationRepository.deleteStation(isUserStation, slug, username)
                queueOnFailure(result.status, ActionData(slug, ActionUpdateType.REJECT_STATION_REQUEST, Gson().toJson(Triple(isUserStation, username, false))))
            }
        }
    }

    /** The station whose requests this model lists (loadStationRequests). */
    private var requestsStation: Pair<String, Boolean>? = null

    /** Accepts or rejects a request to join the station whose requests are listed. */
    fun requestUpdate(username: String, accept: Boolean) {
        requestsStation?.let { (slug, isUserStation) -> requestUpdate(slug, username, isUserStation, accept) }
    }

    /** Takes the user's request off the list while it is answered. */
    fun resetStationState(username: String) {
        stationRequests.value = stationRequests.value?.filterNot { it.username == username }
    }

    /** The answer to an accepted request: queued on failure, and the station's status. */
    suspend fun handleUpdateResult(responseStatus: ResponseStatus, stationId: String, isPrivate: Boolean, name: String, resetPostStatus: Boolean) {
        queueOnFailure(responseStatus, ActionData(stationId, ActionUpdateType.ACCEPT_STATION_REQUEST, Gson().toJson(Triple(isPrivate, name, true))))
        stationStatus.value = Pair(responseStatus, null)
        if (resetPostStatus) postsStatus.value = null
    }

    fun setPage(next: Int?) {
        page.value = next
    }

    fun fetchSubscribers(slug: String, isUserStation: Boolean, refresh: Boolean) =
        fetchStationSubscribers(slug, refresh, isUserStation)

    /** Subscribes to or leaves a station; without the server the change waits in the queue. */
    fun subscribe(slug: String, isUserStation: Boolean, join: Boolean) {
        viewModelScope.launch {
            val type = when {
                isUserStation && join -> ActionUpdateType.FOLLOW_U_STN
                isUserStation -> ActionUpdateType.UNFOLLOW_U_STN
                join -> ActionUpdateType.FOLLOW_G_STN
                else -> ActionUpdateType.UNFOLLOW_G_STN
            }
            val result = if (join) stationRepository.setStationActive(slug, isUserStation)
            else stationRepository.setStationVisible(slug, isUserStation)
            queueOnFailure(result.status, ActionData(slug, type))
            if (result.isSuccess()) loadStation(slug, isUserStation)
        }
    }

    internal suspend fun updateStationStatus(slug: String, isUserStation: Boolean) {
        val result = stationRepository.setStationActive(slug, isUserStation)
        stationStatus.value = Pair(result.status, null)
    }

    fun createStation(name: String, access: Int) {
        viewModelScope.launch { CreateUserStationAction(this@HomeViewModel, name, access)() }
    }

    /**
     * The station screen: on a refresh the station's details and the first page of its posts
     * (replace skips the stored copy), else the next page of posts.
     */
    fun loadStationData(slug: String, isUserStation: Boolean, refresh: Boolean, replace: Boolean) {
        if (refresh) loadStation(slug, isUserStation)
        viewModelScope.launch {
            if (!refresh && (page.value == null || page.value == 1)) return@launch
            if (refresh) page.value = null
            isLoadingMore.value = page.value != null
            val request = StationPostsRequest(slug, isUserStation, page.value ?: 1)
            val read = if (request.page == 1 && !replace) StoreReadRequest.cached(request, false) else StoreReadRequest.fresh(request)
            historyRepository.request.streamRequest(
                historyRepository.stationPostsStore.stream(read), PassThroughPairF(), Pair(0L, PostsResponse(results = emptyList()))
            ).collect(HomeLoadUpdater<Any>(this@HomeViewModel, refresh))
        }
    }

    /**
     * A live in the channel with this slug finished (the activity's queryEvent): the station
     * shown, when it is that one, loads again.
     */
    fun updateQuery(slug: String, reload: Boolean) {
        val station = stationData.value
        if (reload && station?.stationSlug == slug) loadStation(slug, station.isChannelOrPlaylist)
    }

    /** EditStation's access choice (1 public, 2 private) goes to the server. */
    fun updateStationOption(stationSlug: String, isChannelOrPlaylist: Boolean, stationVisibilityType: Int) {
        viewModelScope.launch { updateUserStationAccess(stationSlug, isChannelOrPlaylist, stationVisibilityType) }
    }

    /** A station's name, description or thumbnail (Edit's station fields, EditStation's picked image); a null one stays. */
    fun updateStation(slug: String, isChannelOrPlaylist: Boolean, name: String?, description: String?, thumbnail: Uri?) {
        viewModelScope.launch { updateUserStation(thumbnail, slug, isChannelOrPlaylist, name, description) }
    }

    /** Turns a join request down (StationRequests' reject, text.ViewHandler's kind 3). */
    fun updateStation(slug: String, username: String, isUserStation: Boolean) = requestUpdate(slug, username, isUserStation, false)

    /** The station may be subscribed to (not its owner's own). */
    fun isSubscribable() = stationData.value?.canSubscribe == true

    /** The station's posts may be played (its posts are open to the user). */
    fun isInteractionEnabled() = stationData.value?.canViewPosts == true

    /** A posts status is handled once: a screen shown again does not handle it again. */
    fun onLoadFinished() {
        postsStatus.value = null
    }

    // endregion

    // region Live recording settings

    /** Per room id (the user or a station): the room and whether its live sessions are recorded. */
    val liveRecordSettings = MediatorLiveData<Map<String, LiveRecordSetting>>()
    private val recordProfile = MutableLiveData<ProfileDetails>()
    private var recordSourcesAdded = false

    fun getRecordOption(roomId: String): LiveRecordOption = generalSource.getLiveRecordOption(roomId)

    fun setRecordOption(roomId: String, option: LiveRecordOption) {
        generalSource.setLiveRecordOption(roomId, option)
        val settings = liveRecordSettings.value ?: return
        val setting = settings[roomId] ?: return
        liveRecordSettings.value = settings + (roomId to LiveRecordSetting.withOption(setting, option))
    }

    /** The signed-in user and the user's stations, each with its recording option. */
    fun loadLiveRecordSettings(username: String, refresh: Boolean, replace: Boolean) {
        if (!recordSourcesAdded) {
            recordSourcesAdded = true
            liveRecordSettings.addSource(recordProfile) { LiveUserSelectionUpdater(liveRecordSettings, this).invoke(it) }
            liveRecordSettings.addSource(stations) { StationSelectionUpdater(liveRecordSettings, this).invoke(it) }
        }
        userRepository.preferences.getProfile()?.let { recordProfile.value = it }
        loadStations(username, refresh, replace)
    }

    // endregion

    // region Contacts and invitations

    val contacts = MutableLiveData<List<UserContact>>()
    val inviteResult = MutableLiveData<ResponseStatus>()
    val inviteStatus = MutableLiveData<InviteStatus>()
    /** The contacts' loading (Invitation hides its permission button while they load). */
    val status = MutableLiveData<ResponseStatus>()

    fun loadContacts() {
        viewModelScope.launch {
            invitationSource.getContacts().collect { result ->
                status.value = result.status
                if (result.isSuccess()) contacts.value = contacts.value.orEmpty() + result.data.orEmpty()
            }
        }
    }

    fun onContactSelected(contact: UserContact) = sendInvitation(contact.phoneNumber, false)

    fun insertUserByContact(number: String) = sendInvitation(number, true)

    private fun sendInvitation(number: String, isCallingViaPost: Boolean) {
        viewModelScope.launch {
            InviteContact(invitationSource)(number, isCallingViaPost, inviteResult, inviteStatus) { phone, enabled, status ->
                contacts.value = contacts.value?.map {
                    if (it.phoneNumber == phone) it.copy(inviteButtonEnabled = enabled, inviteButtonStatus = status) else it
                }
            }
        }
    }

    // endregion

    // region Notifications

    fun markNotificationAsRead(nid: String) {
        viewModelScope.launch { notificationSource.markNotificationAsRead(nid) }
    }

    // endregion

    // region The first commit's fetches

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
            val request = UserTagPostsRequest(tagId = tagId, page = page)
            // With useNext set, even page 1 is requested through nextPage. Only page 1 without
            // useNext uses firstPage.
            val strategy = if (page == 1 && !useNext) StoreReadRequest.fresh(request)
            else StoreReadRequest.cached(request, false)
            // The accumulation starts from a Pair of 0L and an empty PostsResponse, so
            // updateStream always receives a typed seed before any page arrives.
            val flow = historyRepository.request.streamRequest(
                historyRepository.tagFeed.stream(strategy), PassThroughPairF(), Pair(0L, PostsResponse(results = emptyList()))
            )
            updateStream(flow, refresh, "tag")
        }
    }

    /**
     * The posts of a playlist (slug) into posts: from page 1 with reset, else the next page; each
     * post locked or not by the playlist's own rules (PlaylistPostsUpdate).
     */
    fun refreshPlaylist(slug: String, reset: Boolean, skipCaches: Boolean, playlist: Playlist) {
        viewModelScope.launch { FetchPlaylistPostsAction(reset, this@HomeViewModel, slug, skipCaches, playlist)() }
    }

    fun fetchStationSubscribers(stationId: String, refresh: Boolean, useNext: Boolean) {
        viewModelScope.launch {
            // This uses the same gate as fetchTagPosts: a non-refresh call needs a non-null page
            // other than 1.
            if (!refresh) page.value?.let { if (it == 1) return@launch } ?: return@launch
            else page.value = null

            // A refresh has just nulled page, so this passes false. Only continuation loads pass
            // true.
            isLoadingMore.value = page.value != null

            val page = page.value ?: 1
            val request = StationSubscribersRequest(useNext, stationId, page)
            // Here useNext goes into the request itself, not the strategy choice. Page 1 always
            // uses firstPage.
            val strategy = if (page == 1) StoreReadRequest.fresh(request)
            else StoreReadRequest.cached(request, false)
            val flow = stationRepository.request.streamRequest(
                stationRepository.alarmStore.stream(strategy), PassThroughPairF(),
                Pair(0L, StationSubscribersResponse(results = ArrayList()))
            )
            flow.collect(UserListUpdate<Any>(this@HomeViewModel, refresh))
        }
    }

    fun fetchUserConnections(username: String, refreshing: Boolean, nextPage: Boolean) {
        viewModelScope.launch {
            // As in the other fetches, a refresh clears page, so the load restarts at
            // page 1.
            if (!refreshing) page.value?.let { if (it == 1) return@launch } ?: return@launch
            else page.value = null

            val page = page.value ?: 1
            val request = UsersRequest(username, page, nextPage)
            val strategy = if (page == 1) StoreReadRequest.fresh(request)
            else StoreReadRequest.cached(request, false)
            val flow = userRepository.request.streamRequest(
                userRepository.profileStore.stream(strategy), PassThroughPairF(), Pair(0L, Users(results = emptyList()))
            )
            flow.collect(UserListRemove<Any>(this@HomeViewModel, refreshing))
        }
    }

    fun fetchUserDetails(username: String) {
        viewModelScope.launch {
            val request = StoreReadRequest.fresh(username)
            // The seed UserDetails uses empty strings, zeros, false and nulls, with the current
            // time as its Date. Collectors see this seed before any real profile data.
            val strategy = userRepository.request.streamRequest(
                userRepository.userStore.stream(request),
                LiveResponseOrUserDetails(1),
                UserDetails(
                    null, "", "", "", null, null, null, false, 0L, 0L, "", "", 0L, 0L,
                    false, false, null, "", false, Date()
                )
            )
            strategy.collect(UserDetailsLoad<Any>(this@HomeViewModel))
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
            val stream = HomeStreamUpdater<Any>(this@HomeViewModel, "history", isRefreshing)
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
            val strategy = if (page == 1) StoreReadRequest.fresh(request)
            else StoreReadRequest.cached(request, false)
            val flow = historyRepository.request.streamRequest(
                historyRepository.libraryStore.stream(strategy), PassThroughPairF(),
                Pair(0L, PostsResponse(results = emptyList()))
            )
            val stream = HomeStreamUpdater<Any>(this@HomeViewModel, "library", isRefreshing)
            flow.collect(stream)
        }
    }

    // endregion
}
