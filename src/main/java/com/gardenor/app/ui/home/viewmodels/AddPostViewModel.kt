/*
 * Backs the add-post screens: it keeps image, tag and audio selections in LiveData, mirrors
 * database flows of recorded files, imported files and post rows, and sends network calls through
 * addPostSource.request. Scheduling a live session takes two requests: create the schedule, then
 * add a post that points at its id. Editing one takes a schedule patch followed by sendPost. Both
 * paths report LOADING and then a final status through the shared operationResult, and a
 * successful first step is cached with a key of its inputs so that a retry after a failed second
 * step skips it. Cancelling a schedule when the server cannot be reached queues an ActionData row
 * instead.
 */
package com.gardenor.app.ui.home.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.ui.listeners.UiUpdateHandler
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hilt.fragments.PostActionHandler2
import app.hilt.fragments.PostMenuHandler
import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.data.db.entities.AudioFile
import com.gardenor.app.data.db.entities.PostUploadType
import com.gardenor.app.data.db.entities.RecordedFile
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.ActionUpdateType
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.model.PostImageResponse
import com.gardenor.app.domain.model.PostTagResponse
import com.gardenor.app.domain.model.StationData
import com.gardenor.app.domain.model.UserDetails
import com.gardenor.app.domain.sources.AddPostSource
import com.gardenor.app.domain.sources.AudioFilesSource
import com.gardenor.app.domain.sources.GeneralSource
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.ChannelRepository
import app.dto.AddPostPatchRequest
import app.dto.AddScheduledPostRequest
import app.dto.ImportedAudioFile
import app.dto.PostPlay
import app.dto.PostResponse
import app.dto.ScheduleLivePatchRequest
import app.dto.ScheduleLiveRequest
import app.dto.ScheduleLiveResponse
import app.dto.ScheduledLivePostResponse
import app.dto.TagsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.ActionData
import app.model.AddedPost
import app.result.Result
import app.preferences.PreferenceStorage
import com.google.gson.Gson
import org.mobilenativefoundation.store.store5.StoreReadRequest
import java.util.Date
import javax.inject.Inject

/**
 * Hilt supplies the five sources; every launch here uses viewModelScope, so pending work is
 * cancelled when the ViewModel is cleared and the LiveData writes made through .value run on its
 * main dispatcher.
 */
@HiltViewModel
class AddPostViewModel @Inject constructor(
    val audioFilesSource: AudioFilesSource,
    val settingsStore: PreferenceStorage,
    val addPostSource: AddPostSource,
    private val postEditSource: ChannelRepository,
    private val generalSource: GeneralSource,
) : ViewModel() {
    var userDetails: UserDetails? = null
    var stationData: StationData? = null
    /**
     * Shared by schedulePost and patchPost; each call sets LOADING first and ends with one final
     * triple, whose code and message are null unless the first request failed.
     */
    val operationResult =
        MutableLiveData<Triple<String?, String?, ResponseStatus>>() // errorCode, errorMessage, status
    /**
     * Filled only by getScheduledPostDetails, and only with data from a successful response.
     */
    val scheduledPostDetails = MutableLiveData<ScheduledLivePostResponse>()

    // region Image Selection

    /** The multi-selected image list; `null` value means "no images yet". */
    val selectedImages = MutableLiveData<List<PostImageResponse>>()
    val imageList = arrayListOf<PostImageResponse>()
    val audioItems = MutableLiveData<List<ImportedAudioFile>>()
    /**
     * Holds the last position passed to selectPosition; it starts at 0.
     */
    var selectedPosition = 0

    /**
     * Appends an image unless an equal one is already present. The list is copied into a new
     * ArrayList before assignment, so observers receive a new instance rather than a list they
     * already hold being changed. Example: with [A], adding A returns with no emission, while
     * adding B emits [A, B].
     */
    fun addSelectedImage(image: PostImageResponse) {
        val current = selectedImages.value ?: arrayListOf()
        if (image in current) return
        selectedImages.value = ArrayList(current).apply { add(image) }
    }
    // endregion

    // region Live Audio Scheduling

    val scheduleResult = MutableLiveData<Result<ScheduleLiveResponse>>()
    val patchResult = MutableLiveData<Result<PostResponse>>()
    /**
     * Holds the inputs that produced the success cached in scheduleResult; null means that cached
     * value must not be reused.
     */
    private var scheduleKey: List<Any?>? = null
    /**
     * Holds the inputs that produced the success cached in patchResult; null means it must not be
     * reused.
     */
    private var patchKey: List<Any?>? = null

    // endregion

    //region Edit/ Delete Post
    val deleteStatus = MutableLiveData<Pair<ResponseStatus, String>?>().apply { value = null }

    /**
     * Emits LOADING with an empty id, then the request status paired with postId so an observer
     * can tell which post the result belongs to; unlike deleteScheduledPost, nothing is queued on
     * failure.
     */
    fun deletePost(postId: String) {
        viewModelScope.launch {
            deleteStatus.value = ResponseStatus.LOADING to ""
            val res = addPostSource.request.normalRequest(
                addPostSource.remoteSource.deletePost(postId),
                ""
            )
            deleteStatus.value = res.status to postId
        }
    }

    /**
     * Removing any existing CANCEL_SCHEDULED_LIVE row first means a repeated cancel replaces an
     * earlier queued row instead of adding beside it. On success or on any other failure status
     * nothing is queued, and the earlier row is already gone. No status is published to observers.
     */
    fun deleteScheduledPost(postId: String) {
        viewModelScope.launch {
            // 1) Drop any pending local cancel action for this post
            generalSource.getExistingActionData(ActionUpdateType.CANCEL_SCHEDULED_LIVE, postId)
                ?.let { generalSource.deleteActionDataFromDB(it) }

            // 2) Build ActionData
            val actionData = ActionData(
                postId,
                ActionUpdateType.CANCEL_SCHEDULED_LIVE
            )

            // 3) Try server
            val res = addPostSource.request.normalRequest(
                addPostSource.remoteSource.cancelSchedule(postId),
                ""
            )

            // 4) Queue the action for a retry when the server could not be reached
            if (res.status == ResponseStatus.SERVER_ERROR ||
                res.status == ResponseStatus.NETWORK_CONNECTION_ERROR
            ) {
                generalSource.insertActionDataInDB(actionData)
            }
        }
    }
    // endregion

    // region Recorded file insertion

    fun insertRecordedAudioFileInDB(recordedFiles: List<RecordedFile>) {
        viewModelScope.launch {
            audioFilesSource.insertRecordedFileInDB(recordedFiles)
        }
    }

    // endregion

    // region Database Recorded & Imported Audio

    val recordedFiles: LiveData<List<RecordedFile>> =
        audioFilesSource.database.getRecordedAudioDao().observeAll().asLiveData()

    /** The recorded files as list rows; each change also refreshes [audioItems] (PostMenuHandler kind 1). */
    @Suppress("UNCHECKED_CAST")
    val recordedAudioItems: LiveData<List<ImportedAudioFile>> =
        recordedFiles.map(PostMenuHandler(1, this) as (List<RecordedFile>) -> List<ImportedAudioFile>)

    /** The imported device files as list rows; each change also refreshes [audioItems] (PostActionHandler2 kind 4). */
    @Suppress("UNCHECKED_CAST")
    val importedFiles: LiveData<List<ImportedAudioFile>> =
        audioFilesSource.database.getAudioFileDao().observeAudioFiles().asLiveData()
            .map(PostActionHandler2(4, this) as (List<AudioFile>) -> List<ImportedAudioFile>)

    // endregion

    // region Operation bodies

    fun schedulePost(
        isUserMode: Boolean,
        targetName: String,
        topic: String?,
        scheduledAt: String?,
        description: String?
    ) {
        // isUserMode picks the user-station or the general-station endpoint for both requests, and
        // targetName goes to both.
        viewModelScope.launch {
            operationResult.value = Triple(null, null, ResponseStatus.LOADING)

            // A successful schedule response is kept in scheduleResult, so if adding the post
            // fails, calling again with the same details reuses the same schedule id instead of
            // creating a second schedule; only successes are cached.
            val key = listOf(isUserMode, targetName, topic, scheduledAt)
            // The key leaves out description, because only the second request uses it. Example: if
            // adding the post fails with a network error and the user then edits only the
            // description, the next call with the same mode, target, topic and time still skips
            // the schedule request and reuses the cached postId.
            val scheduleResponse = scheduleResult.value?.takeIf { scheduleKey == key } ?: run {
                val schedulePostRequest = ScheduleLiveRequest(topic = topic.orEmpty(), date = scheduledAt.orEmpty())
                val schedulePostResult = addPostSource.request.normalRequest(
                    if (isUserMode) addPostSource.remoteSource.scheduleLiveUser(
                        targetName,
                        schedulePostRequest
                    )
                    else addPostSource.remoteSource.scheduleLiveGeneral(
                        targetName,
                        schedulePostRequest
                    ),
                    ScheduleLiveResponse(null),
                    { Gson().fromJson(it, ScheduleLiveResponse::class.java) }
                )
                if (schedulePostResult.isSuccess()) {
                    scheduleResult.value = schedulePostResult
                    scheduleKey = key
                }
                schedulePostResult
            }

            // A failed schedule request ends the call with the error code and message taken from
            // the parsed body, if there is one; the add-post step is not attempted.
            if (!scheduleResponse.isSuccess()) {
                operationResult.value = Triple(
                    scheduleResponse.data?.getFirstErrorCode(),
                    scheduleResponse.data?.getFirstErrorMessage(),
                    scheduleResponse.status
                )
                return@launch
            }

            // contentSlug is the postId returned by the schedule response, which links the new
            // post to that schedule.
            val addPostRequest = AddScheduledPostRequest(
                contentType = PostUploadType.SCHEDULED_SESSION.value,
                contentSlug = scheduleResponse.data!!.postId,
                description = description.orEmpty()
            )
            val result = addPostSource.request.normalRequest(
                if (isUserMode)
                    addPostSource.remoteSource.addPostToUserStation(targetName, addPostRequest)
                else
                    addPostSource.remoteSource.addPostToGeneralStation(targetName, addPostRequest),
                PostResponse.empty(),
                { Gson().fromJson(it, PostResponse::class.java) }
            )
            // Clearing the key after a full success stops the next schedulePost, even one with
            // identical inputs, from reusing this schedule id: scheduleResult still holds the old
            // value, but takeIf rejects it. A failure keeps the key for a retry.
            if (result.isSuccess()) scheduleKey = null
            operationResult.value = Triple(null, null, result.status)
        }
    }

    /**
     * Edits a scheduled session in two steps: updateSchedule on scheduleId, then sendPost on
     * postId with the slug from the patch response. An error in the first step carries its error
     * code and message, while the second step reports its status only.
     */
    fun patchPost(
        postId: String,
        scheduleId: String,
        topic: String?,
        scheduledAt: String?,
        description: String?
    ) {
        viewModelScope.launch {
            operationResult.value = Triple(null, null, ResponseStatus.LOADING)

            // A successful patch is cached in patchResult, so a retry with the same details after
            // the second step fails skips the schedule update and only repeats updatePostUpload;
            // failures are not cached, so the next call sends the patch again.
            val key = listOf(postId, scheduleId, topic, scheduledAt, description)
            // Unlike schedulePost, the key includes postId and description, since the schedule
            // patch itself sends the description; changing any of the five inputs sends the patch
            // again.
            val updatePost = patchResult.value?.takeIf { patchKey == key } ?: run {
                val request = ScheduleLivePatchRequest(topic, scheduledAt, description)
                val res = addPostSource.request.normalRequest(
                    addPostSource.remoteSource.updateSchedule(scheduleId, request),
                    PostResponse.empty(),
                    { Gson().fromJson(it, PostResponse::class.java) }
                )
                if (res.isSuccess()) {
                    patchResult.value = res
                    patchKey = key
                }
                res
            }

            // Since only successes are cached, this branch is reached only right after a fresh
            // patch request.
            if (!updatePost.isSuccess()) {
                operationResult.value = Triple(updatePost.data?.firstErrorCode, updatePost.data?.firstErrorMessage, updatePost.status)
                return@launch
            }

            val request = AddPostPatchRequest(
                contentType = PostUploadType.SCHEDULED_SESSION.value,
                contentSlug = updatePost.data!!.postId,
                tags = null,
                description = description
            )
            // This step goes through addPostSource.sendPost rather than normalRequest, and only
            // its status is reported.
            val updatePostResult = addPostSource.sendPost(postId, request)
            // Clearing patchKey after success means an identical later call patches the schedule
            // again.
            if (updatePostResult.isSuccess()) patchKey = null
            operationResult.value = Triple(null, null, updatePostResult.status)
        }
    }

    // region Pending Posts
    suspend fun getPendingPostsList(): List<AddedPost> {
        // Runs on Dispatchers.IO so a caller on the main thread is not blocked; the list is read
        // once, not observed.
        return withContext(Dispatchers.IO) { addPostSource.getPendingPostsNow() }
    }
    // endregion

    /** Keeps retrying until the schedule details are loaded. */
    fun getScheduledPostDetails(id: String) {
        viewModelScope.launch {
            val scheduledPostDetails =
                addPostSource.request.normalRequest(
                    addPostSource.remoteSource.getSchedule(id),
                    ScheduledLivePostResponse(date = Date())
                )
            if (scheduledPostDetails.isSuccess()) {
                this@AddPostViewModel.scheduledPostDetails.value = scheduledPostDetails.data!!
            } else {
                // Each failure launches another request at once from inside the current coroutine,
                // which then ends; attempts continue until one succeeds or viewModelScope is
                // cancelled.
                getScheduledPostDetails(id)
            }
        }
    }

    // endregion
    val draftPosts: LiveData<List<AddedPost>> =
        audioFilesSource.database.getNotificationGroupDao().observePostsByStatus(AddPostStatus.STARTED).asLiveData()
    val displayPosts = MutableLiveData<List<DisplayPost>>()

    // region Edit Post's Audio Data
    val singleAudio = MutableLiveData<PostPlay>()

    /**
     * The lint suppression allows assigning res.data even when it is null, so observers of
     * singleAudio must handle a null value.
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun fetchSingleAudio(postId: String) {
        viewModelScope.launch {
            val res = postEditSource.fetchSingle(postId, "Editing")
            singleAudio.value = res.data
        }
    }
    // endregion

    suspend fun getExistingRecordedFile(postId: String): RecordedFile? {
        // Uses the same IO-dispatcher pattern as getPendingPostsList and passes the nullable
        // result through unchanged.
        return withContext(Dispatchers.IO) { audioFilesSource.getExistingRecordedFile(postId) }
    }


    fun deleteAddedPostFromDB(recordedId: Int) {
        viewModelScope.launch {
            addPostSource.deleteAddedPost(recordedId)
        }
    }

    /**
     * postId is used as a list index, not an id: the item at that index gets state, every other
     * item becomes STOPPED, and all progress resets to 0. Example: with three items and postId 1,
     * the states become STOPPED, state, STOPPED. If audioItems has no value it stays null, but
     * currentAudioState is still updated.
     */
    fun updateAudioState(postId: Int, state: AudioState) {
        currentAudioState = postId to state
        audioItems.value = audioItems.value?.mapIndexed { index: Int, audioItem: ImportedAudioFile ->
            if (postId == index) audioItem.copy(state = state, progress = 0) else audioItem.copy(state = AudioState.STOPPED, progress = 0,)
        }
    }
    /**
     * Applies position as progress only to the item at currentAudioState.first, and every other
     * item gets 0. With the initial index of -1 no item matches, so all progress becomes 0.
     */
    fun selectPosition(position: Int) {
        this.selectedPosition = position
        audioItems.value = audioItems.value?.mapIndexed { index: Int, audioItem: ImportedAudioFile ->
            val progress: Int = if (index == currentAudioState.first) position else 0
            audioItem.copy(progress = progress)
        }
    }
    /**
     * Holds the index and state from the last updateAudioState; -1 means no item has been chosen.
     * JvmField exposes it as a plain Java field.
     */
    @JvmField var currentAudioState: Pair<Int, AudioState> = -1 to AudioState.STOPPED
    //region Tags And its search
    val tagSuggestions = MutableLiveData<List<PostTagResponse>>()
    val selectedTags = MutableLiveData<List<PostTagResponse>>()

    /**
     * Starts as a placeholder Job so that the first cancel has a target.
     */
    private var tagsJob: Job = Job()
    /**
     * Each call cancels the previous job, so only a query left unchanged for 400 ms reaches the
     * store. Example: typing "#ga" and then "#gar" 200 ms later cancels the first call during its
     * delay, and only "gar" is requested.
     */
    fun tagsDebounced(query: String) {
        tagsJob.cancel()
        tagsJob = viewModelScope.launch {
            delay(400)
            // Only one leading '#' is stripped, so "##ga" becomes "#ga".
            val tagQuery = query.removePrefix("#")
            addPostSource.request.streamRequest(
                addPostSource.postStore.stream(StoreReadRequest.cached(tagQuery, true)),
                { it },
                TagsResponse(ArrayList())
            ).collect {
                // The stream can emit several results for one query; each success replaces the
                // suggestions, and a failure leaves the previous list in place. postValue hands
                // the value over to the main thread.
                if (it.isSuccess()) tagSuggestions.postValue(it.data?.results)
            }
        }
    }
    //endregion

    //region Posts Search
    /**
     * Posts whose add status is not SUCCESS (the query keeps the rows that differ from it), updated whenever the rows
     * change; while it is observed, each list is also shown as [displayPosts] (UiUpdateHandler 2), as OngoingPosts reads it.
     */
    val successfulPosts: LiveData<List<AddedPost>> =
        addPostSource.database.getNotificationGroupDao().observePostsByStatus(AddPostStatus.SUCCESS).asLiveData()
            .map { uploads -> @Suppress("UNCHECKED_CAST") (UiUpdateHandler(2, this).invoke(uploads) as List<AddedPost>) }
    //endregion
}
