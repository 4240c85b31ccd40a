/*
 * Drives onboarding: Google sign-in, profile and name updates, and choosing topics of interest.
 * Sign-in results go through a StateFlow of Result, while profile, status, topic and fetch
 * outcomes are posted to LiveData that screens observe. Topics are loaded either at once through
 * fetchInitialTopics or page by page through observeTopics, and both mark those found among the
 * selected topics held by generalSource. submitInterests reads the topics LiveData, so topics must
 * be loaded first for any choice to be kept. Profile updates merge the returned user into the
 * profile stored in preferences and repost it.
 */
package com.gardenor.app.ui.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.domain.sources.GeneralSource
import com.gardenor.app.ui.onboarding.auth.SubmitInterestsPayload
import com.gardenor.app.utils.parsePageNumber
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.ItemFetcher
import app.data.StationHistoryRepository
import app.data.UserAccountRepository
import app.dto.GoogleLoginRequest
import app.dto.ProfileDetails
import app.dto.ProfileUpdateRequest
import app.dto.Topic
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.result.Result
import org.mobilenativefoundation.store.store5.StoreReadRequest

/**
 * Injected by Hilt: authSource makes the Google sign-in request, profileRepository handles profile
 * and topic calls and the stored profile, topicsRepository the paginated topic store, and
 * generalSource preferences and selected topics.
 */
@HiltViewModel
class OnBoardingViewModel @Inject constructor(private val authSource: ItemFetcher
                                              , private val profileRepository: UserAccountRepository, private val topicsRepository : StationHistoryRepository,
                                              val generalSource: GeneralSource):
    ViewModel() {
    /**
     * Null until the first sign-in attempt; uiState hands out this same mutable flow, while
     * uiStateFlow is its read-only view.
     */
    private val _uiState = MutableStateFlow<Result<ProfileDetails>?>(null)
    val uiState = _uiState
    val uiStateFlow = _uiState.asStateFlow()
    val profileUpdates = MutableLiveData<ProfileDetails>()
    /**
     * Pairs a status with a message; LOADING is posted with an empty string before each profile
     * request.
     */
    val statusMessage = MutableLiveData<Pair<ResponseStatus, String?>>()
    val topics = MutableLiveData<List<Topic>?>()
    val fetchStatus = MutableLiveData<ResponseStatus>()
    /** The last error that a screen reported through onError. */
    val errorMessage = MutableLiveData<String?>()

    /** The signed-in user's email, and the user's token: interests are submitted only for a signed-in user. */
    val registerPushToken: String? get() = generalSource.preferences.getProfile()?.user?.email
    val password: String? get() = generalSource.preferences.getProfile()?.user?.token

    fun onError(message: String) {
        errorMessage.postValue(message)
    }

    /**
     * Keeps the chosen topics (as listed, by id) as the selected topics that the feed asks for; with at least one
     * chosen, posts are no longer those of every topic.
     */
    suspend fun submitInterests(payload: SubmitInterestsPayload) {
        // Only topics already present in the topics LiveData are kept, so an id in the payload
        // that was never loaded is dropped; the copies are saved unselected.
        val chosen = topics.value.orEmpty().filter { it.id in payload.topics }.map { it.copy(isSelected = false) }
        saveSelectedTopics(ArrayList(chosen))
        // With nothing chosen the saved list is emptied, but the topics flag is left as it was.
        if (chosen.isNotEmpty()) generalSource.setTopicsEnabled(false)
    }

    fun updateProfile(username: String? = null, name: String? = null) {
        // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared.
        viewModelScope.launch(){
            statusMessage.postValue(Pair<ResponseStatus, String?>(ResponseStatus.LOADING, ""))
            val req = ProfileUpdateRequest(username = username, name = name)
            handleProfileResponse(profileRepository.fetchUserDetails(req))
        }
    }

    fun clearStoredData(){
        viewModelScope.launch {
            // Launched in viewModelScope, so clearing stops if the ViewModel is cleared first.
            generalSource.clear()
        }
    }

    /**
     * Fetches topics initially
     */
    suspend fun fetchInitialTopics() {
        val result = profileRepository.fetchTopics()
        // The status is posted whatever the outcome, while the list changes only on success.
        fetchStatus.postValue(result.status)
        if (result.isSuccess()) {
            val selectedTopicIds = generalSource.getSelectedTopics().map { it.id }
            // Each name gains a leading "#"; for example a topic "roses" whose id is among the
            // selected ones becomes "#roses" with isSelected true. If data is null, null is
            // posted.
            val formatted = result.data?.map {
                if (it.id in selectedTopicIds) {
                    it.copy(topic = "#${it.topic}", isSelected = true)
                } else {
                    it.copy(topic = "#${it.topic}")
                }
            }
            topics.postValue(formatted)
        }
    }

    /**
     * Collects paginated topics, appends the ones not listed yet and follows the next page
     */
    suspend fun observeTopics(page : Int? = null) {

        // Also the page used when none is given.
        val pageNo = page ?: 1

        // Page 1 is read from the server and every later page from the cache when it holds it.
        topicsRepository.request.streamRequest(
            topicsRepository.curatedTagsStore.stream(
                if (pageNo  == 1) StoreReadRequest.fresh(pageNo)
                else StoreReadRequest.cached(pageNo, false)
            ), { it }, null
        ).collect { result ->

            fetchStatus.postValue(result.status)
            // Failed or loading emissions only update fetchStatus.
            if (result.isSuccess()) {

                val selectedIds =
                    generalSource.getSelectedTopics().map { it.id }
                // Builds on the list already set, so pages accumulate; the list is read and set
                // on the main thread, so each page sees the topics of the pages before it.
                withContext(Dispatchers.Main.immediate) {
                    val currentList =
                        topics.value?.toMutableList() ?: mutableListOf()

                    val existingIds =
                        currentList.map { it.id }.toHashSet()

                    // Deduplicates by id: with ids 1 and 2 already listed and a page holding 2 and
                    // 3, only 3 is appended.
                    val newTopics =
                        result.data?.topics
                            ?.filterNot { it.id in existingIds }
                            ?.map { topic ->
                                if (topic.id in selectedIds)
                                    topic.copy(isSelected = true)
                                else
                                    topic
                            }.orEmpty()

                    currentList.addAll(newTopics)

                    topics.value = currentList
                }

                // A null next page or result, or a number of 1 or below, stops the chain, which
                // keeps page 1 from being requested again.
                val next = result.data?.nextPage?.let {
                    it.parsePageNumber()
                }
                if (next != null && next > 1) {
                    // The recursive call suspends this collector until collecting the next page
                    // returns, so pages are followed one at a time.
                    observeTopics(next)
                }
            }
        }
    }

    fun loginThroughGoogle(idToken: String) {
        viewModelScope.launch {
            // Screens see LOADING before the token request is made.
            _uiState.update {
                Result(ResponseStatus.LOADING, null)
            }

            val flow = authSource.fetchGoogleToken(
                request = GoogleLoginRequest(
                    token = idToken
                )
            )
            // The response body is parsed with Gson into ProfileDetails.
            val result = authSource.request.normalRequest(
                flow,
                null,
                { Gson().fromJson(it, ProfileDetails::class.java) }
            )
            when (result.status) {
                ResponseStatus.SUCCESS -> {
                    result.data?.let {
                        // The profile is handed to saveUserProfile before SUCCESS is published.
                        profileRepository.saveUserProfile(it)
                    }
                    _uiState.update {
                        Result(ResponseStatus.SUCCESS, result.data!!)
                    }
                }

                ResponseStatus.LOADING -> {
                    _uiState.update {
                        Result(result.status, result.data!!)
                    }
                }

                else -> {
                    // Any other status is published without data.
                    _uiState.update {
                        Result(result.status, null)
                    }
                }

            }
        }
    }

    /**
     * Handles profile response
     */
    fun handleProfileResponse(result: Result<UserDetails>) {

        // Only a successful result with data changes the stored profile: the returned user
        // replaces the user of the profile already stored, and if none is stored nothing is saved
        // or posted to profileUpdates.
        if (result.isSuccess()) {

            result.data?.let { profile ->

                val existing = profileRepository.preferences.getProfile()

                existing?.let {

                    val updated = it.copy(user = profile)
                    profileRepository.saveUserProfile(updated)
                    profileUpdates.postValue(updated)
                }
            }
        }

        // Posted for every result; a message is taken from the data only for SUCCESS or
        // SERVER_400_ERROR, otherwise it is null.
        statusMessage.postValue(
            Pair(
                result.status,
                if (result.status == ResponseStatus.SUCCESS
                    || result.status == ResponseStatus.SERVER_400_ERROR
                ) result.data?.getFirstErrorMessage() else null
            )
        )
    }

    fun saveSelectedTopics(topicsList: ArrayList<Topic>) {
        // The list is written as JSON under "selected_topics", replacing any earlier list; apply
        // updates memory at once and writes to disk in the background.
        val sharedPreferences = generalSource.preferences.preferences
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val topicsJson = gson.toJson(topicsList)
        editor.putString("selected_topics", topicsJson)
        editor.apply()
    }

    /**
     * Unlike updateProfile, runs in the caller's coroutine and returns the status so the caller
     * can act on it.
     */
    suspend fun updateName(name: String?) : ResponseStatus{
        statusMessage.postValue(Pair(ResponseStatus.LOADING, ""))
        val req = ProfileUpdateRequest(name = name)
        val result = profileRepository.fetchUserDetails(req)
        handleProfileResponse(result)
        return result.status
    }

}
