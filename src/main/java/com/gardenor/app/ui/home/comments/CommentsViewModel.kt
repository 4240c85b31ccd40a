/*
 * Holds the state of a comment screen as LiveData and changes it through coroutines in
 * viewModelScope. Fetches of post comments or replies go through repository.request.normalRequest
 * into handleCommentsResult, which merges the results into comments and stores the next page in
 * replyCount. Adding, deleting, editing and reacting change the local list first and then call the
 * repository, mostly without waiting for its answer. For reactions, pending ActionData records are
 * also kept in source so they can be retried. The isLoading flag stops a fetch from starting while
 * a later-page fetch is still running.
 */
package com.gardenor.app.ui.home.comments

import androidx.lifecycle.viewModelScope
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.ActionType
import com.gardenor.app.domain.model.ActionUpdateType
import com.gardenor.app.domain.model.Comment
import com.gardenor.app.domain.model.CommentTextBoxMode
import com.gardenor.app.domain.sources.GeneralSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.CommentOrStationData
import app.data.CommentOrStationDataParser
import app.data.DeviceRepository
import app.data.StringOrStationDataParser
import app.data.StringOrStationParser
import app.data.UserOrDeviceParser
import app.dto.Comments
import app.dto.CreateComment
import app.dto.UpdateComment
import com.gardenor.app.utils.parsePageNumber
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.ActionData
import app.result.Result

/**
 * viewModelScope launches on the main dispatcher by default, so the setValue calls made inside its
 * coroutines happen on the main thread.
 */
class CommentsViewModel(
    private val repository: DeviceRepository, val source: GeneralSource
) : ViewModel() {

    /**
     * This must be assigned before fetchCommentReplies runs, because handleCommentsResult reads it
     * when includeChild is true; reading it unassigned throws.
     */
    lateinit var selectedComment: Comment

    // UTILITY RELATED COMPONENTS //
    val commentText = MutableLiveData<String>()
    /**
     * postValue sets the value later, so sortOrder.value can still be null right after
     * construction; fetchPostComments then falls back to "posted".
     */
    val sortOrder = MutableLiveData<String>().apply { postValue("posted") }
    val textBoxMode = MutableLiveData<CommentTextBoxMode>().apply { setValue(CommentTextBoxMode.NORMAL) }
    val editingComment = MutableLiveData<Comment>()

    // SERVER RELATED COMPONENTS //
    val comments = MutableLiveData<List<Comment>>()
    val fetchStatus = MutableLiveData<ResponseStatus>()
    /**
     * Holds the next page number parsed from the last successful fetch; null means the next
     * request asks for the first page (page = null).
     */
    private val replyCount = MutableLiveData<Int?>()
    /**
     * Stays null until the first fetch; null and false both let a fetch go ahead.
     */
    val isLoading = MutableLiveData<Boolean>()
    val addedComment = MutableLiveData<Comment>()
    val addStatus = MutableLiveData<ResponseStatus>()
    val fetchedComment = MutableLiveData<Comment>()

    fun fetchCommentReplies(commentId: String, eagerLoad: Boolean) {
        viewModelScope.launch {
            val fetching = isLoading.value
            if (fetching == true) return@launch
            fetchStatus.setValue(ResponseStatus.LOADING)
            // An eager load clears the page so the request starts over from the first page.
            if (eagerLoad) replyCount.setValue(null)
            val page = replyCount.value
            val loading = page != null
            // The flag is only raised for later pages, so a first-page request never blocks
            // another fetch.
            isLoading.setValue(loading)
            val request = repository.api.getCommentReplies(commentId, page)
            val result = repository.request.normalRequest(
                request, Comments(comments = emptyList()), UserOrDeviceParser(0) as (String?) -> Comments
            )
            // includeChild = true keeps selectedComment in the merged list together with its
            // replies.
            handleCommentsResult(result, eagerLoad, true)

        }
    }

    fun fetchPostComments(postId: String?, eagerLoad: Boolean) {
        viewModelScope.launch {
            val fetching = isLoading.value
            if (fetching == true) return@launch
            // A paging call (eagerLoad false) does nothing when no page is stored or when the
            // stored page is 1.
            if (eagerLoad) replyCount.setValue(null)
            else if (!eagerLoad) {
                if (replyCount.value == null) return@launch
                if (replyCount.value == 1) return@launch
            }
            fetchStatus.setValue(ResponseStatus.LOADING)
            val loading = replyCount.value != null
            isLoading.setValue(loading)
            val page = replyCount.value
            // Falls back to "posted" when sortOrder has no value yet.
            val date = sortOrder.value ?: "posted"
            val request = repository.api.getPostComments(postId.orEmpty(), page, date)
            val result = repository.request.normalRequest(
                request, Comments(comments = emptyList()), { Gson().fromJson(it, Comments::class.java) }
            )
            handleCommentsResult(result, eagerLoad, false)
        }
    }

    fun fetchSingleComment(commentId: String) {
        viewModelScope.launch {
            val request = repository.api.getComment(commentId)
            val result = repository.request.normalRequest(
                request, Comment(null, "", null, null, null, "", "", 0, 0, 0, false, false, 0), CommentOrStationDataParser(0) as (String?) -> Comment
            )
            // A failure calls this function again after a five-second pause, so it keeps retrying
            // at that pace until a success arrives.
            if (result.isSuccess()) fetchedComment.setValue(result.data)
            // Keep retrying until the comment loads
            else {
                delay(5000)
                fetchSingleComment(commentId)
            }
        }
    }

    /**
     * A null postId is sent as an empty string, and commentId is sent as parentCommentId.
     */
    fun addComment(postId: String?, commentId: String?, content: String, negativeComment: Boolean) {
        viewModelScope.launch {
            addStatus.setValue(ResponseStatus.LOADING)
            val request = CreateComment(
                postId = postId ?: "",
                parentCommentId = commentId,
                comment = content
            )
            val raw = repository.api.addComment(request)
            val result = repository.request.normalRequest(
                raw, Comment(null, "", null, null, null, "", "", 0, 0, 0, false, false, 0), CommentOrStationData(0) as (String?) -> Comment
            )
            val commentData = result.data
            if (result.isSuccess() && commentData != null) {
                // The list is copied so that comments receives a new list instance rather than a
                // changed one.
                val temp = ArrayList<Comment>()
                comments.value?.forEach { item -> temp.add(item) }
                // Index 1 keeps the entry at position 0 ahead of the new comment. For example, [A,
                // B] becomes [A, N, B] here and [N, A, B] otherwise.
                if (negativeComment) temp.add(1, commentData)
                else temp.add(0, commentData)
                comments.setValue(temp)
            }
            // This is set even on failure, so observers can receive null together with a failing
            // addStatus.
            addedComment.setValue(result.data)
            addStatus.setValue(result.status)
        }
    }

    fun deleteComment(commentId: String) {
        viewModelScope.launch {
            // The comment is removed locally before the request, and the request's result is
            // ignored, so the removal stays even if the server call fails.
            applyLocalUpdate(commentId, removal = true)
            val request = repository.api.deleteComment(commentId)
            repository.request.normalRequest(
                request, "", StringOrStationParser(0) as (String?) -> Any
            )
        }
    }

    fun updateComment(content: String) {
        viewModelScope.launch {
            // editingComment must be non-null here. Blank content leaves the local text unchanged,
            // because applyLocalUpdate skips blank text.
            applyLocalUpdate(editingComment.value!!.commentId, text = content)
            val updateRequest = repository.api.updateComment(
                editingComment.value!!.commentId,
                UpdateComment(content)
            )
            repository.request.normalRequest(
                updateRequest, "", StringOrStationDataParser(0) as (String?) -> Any
            )

            // Editing mode is cleared after the request finishes, whatever its result.
            editingComment.setValue(null)
            textBoxMode.setValue(CommentTextBoxMode.NORMAL)
        }
    }

    fun updateCommentReaction(comment: Comment, actionType: ActionType) {
        viewModelScope.launch {
            // Uses reactionType 1 for liked, 2 for disliked and anything else for none. Each
            // branch returns (new reaction, comment with adjusted counts), and decrements stop at
            // 0. Example: reactionType 2 with 5 likes and 2 dislikes, then LIKE, gives reaction 1
            // with 6 likes and 1 dislike. Pressing the current reaction again gives 0.
            val stats = when (actionType) {
                ActionType.LIKE -> when (comment.reactionType) {
                    1 -> 0 to comment.copy(
                        likeCount = if (comment.likeCount > 0) comment.likeCount - 1 else 0,
                    )

                    2 -> 1 to comment.copy(
                        likeCount = comment.likeCount + 1,
                        dislikeCount = if (comment.dislikeCount > 0) comment.dislikeCount - 1 else 0,
                    )

                    else -> 1 to comment.copy(
                        likeCount = comment.likeCount + 1,
                    )
                }

                ActionType.DISLIKE -> when (comment.reactionType) {
                    1 -> 2 to comment.copy(
                        likeCount = if (comment.likeCount > 0) comment.likeCount - 1 else 0,
                        dislikeCount = comment.dislikeCount + 1,
                    )

                    2 -> 0 to comment.copy(
                        dislikeCount = if (comment.dislikeCount > 0) comment.dislikeCount - 1 else 0,
                    )

                    else -> 2 to comment.copy(
                        dislikeCount = comment.dislikeCount + 1,
                    )
                }

                else -> throw IllegalArgumentException("updateCommentReaction crashed")
            }
            val reaction = stats.first

            applyLocalUpdate(comment.commentId, reactionType = reaction, likeCount = stats.second.likeCount, dislikeCount = stats.second.dislikeCount)
            // A stored pending record for the same reaction is deleted, and the method returns
            // without a network call. A pending record for the opposite reaction is deleted, and
            // the method continues.
            when (reaction) {
                1 -> {
                    val pendingUp = source.getExistingActionData(ActionUpdateType.THUMBS_UP, comment.commentId)
                    if (pendingUp != null) {
                        source.deleteActionDataFromDB(pendingUp)
                        return@launch
                    }
                    val pendingDown = source.getExistingActionData(ActionUpdateType.THUMBS_DOWN, comment.commentId)
                    if (pendingDown != null) source.deleteActionDataFromDB(pendingDown)
                }

                2 -> {
                    val pendingDown = source.getExistingActionData(ActionUpdateType.THUMBS_DOWN, comment.commentId)
                    if (pendingDown != null) {
                        source.deleteActionDataFromDB(pendingDown)
                        return@launch
                    }
                    val pendingUp = source.getExistingActionData(ActionUpdateType.THUMBS_UP, comment.commentId)
                    if (pendingUp != null) source.deleteActionDataFromDB(pendingUp)
                }

                else -> {
                    // When the reaction is removed, the type of the pending record follows the
                    // reaction the comment had before the press.
                    val pendingType = if (comment.reactionType == 1) ActionUpdateType.THUMBS_UP
                    else ActionUpdateType.THUMBS_DOWN
                    val pending = source.getExistingActionData(pendingType, comment.commentId)
                    if (pending != null) {
                        source.deleteActionDataFromDB(pending)
                        return@launch
                    }
                }
            }

            // A removal sends the previous reaction value again. Otherwise the new reaction is
            // sent.
            val finalReaction = if (reaction == 0) comment.reactionType else reaction
            val result = repository.fetchDevice(finalReaction, comment.commentId)
            val undo = when (reaction) {
                1 -> ActionUpdateType.THUMBS_UP
                2 -> ActionUpdateType.THUMBS_DOWN
                else -> if (comment.reactionType == 1) ActionUpdateType.THUMBS_UP
                else ActionUpdateType.THUMBS_DOWN
            }
            val action = ActionData(
                comment.commentId, undo
            )
            // Network and server errors store the action for a later retry. Success and 400
            // responses delete any stored copy. Other statuses leave the database unchanged.
            when (result.status) {
                ResponseStatus.NETWORK_CONNECTION_ERROR, ResponseStatus.SERVER_ERROR -> source.insertActionDataInDB(action)
                ResponseStatus.SERVER_400_ERROR, ResponseStatus.SUCCESS -> source.deleteActionDataFromDB(action)
                else -> Unit
            }
        }
    }

    private fun handleCommentsResult(
        result: Result<Comments>, eagerLoad: Boolean, includeChild: Boolean
    ) {
        // On failure, comments and replyCount are kept as they were; only isLoading and
        // fetchStatus change.
        if (result.isSuccess()) {
            val data = result.data?.comments
            // An eager load starts from an empty list, while paging builds on the current list.
            val temp: List<Comment> =
                if (eagerLoad) ArrayList()
                else comments.value ?: ArrayList()
            val tempCommentIds: List<String> = temp.map { item -> item.commentId }
            val tempData = ArrayList<Comment>()
            tempData.addAll(temp)
            // The selected comment is appended after the existing entries, so the indexes in
            // tempCommentIds still match tempData.
            if (includeChild && !tempCommentIds.contains(selectedComment.commentId)) {
                tempData.add(selectedComment)
            }
            // Fetched items whose id is already in the base list replace that entry in place; new
            // ones are appended. Example: base [A, B] with fetched [B', C] gives [A, B', C].
            data?.forEach { item ->
                if (tempCommentIds.contains(item.commentId)) {
                    val index = tempCommentIds.indexOf(item.commentId)
                    tempData.removeAt(index)
                    tempData.add(index, item)
                } else tempData.add(item)
            }
            comments.setValue(tempData)
            // A response without nextPage stores null, which stops later paging calls in
            // fetchPostComments.
            replyCount.setValue(result.data?.nextPage?.let { it.parsePageNumber() })
        }
        // Runs on both success and failure, so a failed page request does not leave fetches
        // blocked.
        isLoading.setValue(false)
        fetchStatus.setValue(result.status)
    }

    private fun applyLocalUpdate(
        commentId: String,
        text: String? = null,
        reactionType: Int? = null,
        removal: Boolean? = null,
        likeCount: Int? = null,
        dislikeCount: Int? = null,
    ) {
        // Only one kind of change is applied per call: removal first, then non-blank text, then
        // reaction. If comments has no value, the text and reaction paths set it to null.
        if (removal == true) {
            val temp = ArrayList<Comment>()
            comments.value?.forEach { item ->
                if (item.commentId != commentId) temp.add(item)
            }
            comments.setValue(temp)
        } else {
            if (!text.isNullOrBlank()) {
                val temp = comments.value?.map { element ->
                    if (element.commentId == commentId) element.copy(comment = text)
                    else element
                }
                comments.setValue(temp)
            } else if (reactionType != null) {
                // Reaction updates require likeCount and dislikeCount to be passed along with
                // reactionType.
                val temp = comments.value?.map { item ->
                    if (item.commentId == commentId) item.copy(
                        reactionType = reactionType,
                        likeCount = likeCount!!,
                        dislikeCount = dislikeCount!!
                    ) else item
                }
                comments.setValue(temp)
            }
        }
    }
}
