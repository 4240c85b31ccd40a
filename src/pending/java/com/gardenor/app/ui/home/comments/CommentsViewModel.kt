package com.gardenor.app.ui.home.comments

import androidx.lifecycle.viewModelScope
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.ActionType
import com.gardenor.app.domain.model.ActionUpdateType
import com.gardenor.app.domain.model.Comment
import com.gardenor.app.domain.model.CommentTextBoxMode
import com.gardenor.app.domain.sources.GeneralSource
import com.gardenor.app.utils.AppUtils
import app.data.CommentOrStationData
import app.data.CommentOrStationDataParser
import app.data.DeviceRepository
import app.data.StringOrStationDataParser
import app.data.StringOrStationParser
import app.data.UserOrDeviceParser
import app.dto.CommentsResponse
import app.dto.CreateCommentRequest
import app.dto.UpdateComment
import kotlinx.coroutines.launch
import app.model.ActionData
import navigation.PostCommentsParser
import result.Result
import z0.n_2
import z0.x_2

class CommentsViewModel(
    private val repository: DeviceRepository, val source: GeneralSource
) : x_2() {

    lateinit var selectedComment: Comment

    // UTILITY RELATED COMPONENTS //
    val commentText = n_2<String>()
    val sortOrder = n_2<String>().apply { i("posted") }
    val textBoxMode = n_2<CommentTextBoxMode>().apply { k(CommentTextBoxMode.NORMAL) }
    val editingComment = n_2<Comment>()

    // SERVER RELATED COMPONENTS //
    val comments = n_2<List<Comment>>()
    val fetchStatus = n_2<ResponseStatus>()
    private val replyCount = n_2<Int?>()
    val isLoading = n_2<Boolean>()
    val addedComment = n_2<Comment>()
    val addStatus = n_2<ResponseStatus>()
    val fetchedComment = n_2<Comment>()

    fun fetchCommentReplies(commentId: String, eagerLoad: Boolean) {
        viewModelScope.launch {
            // Only one fetch runs at a time; a call made while isLoading is true is dropped.
            val fetching = isLoading.d()
            if (fetching == true) return@launch
            fetchStatus.k(ResponseStatus.LOADING)
            // Clearing the page makes the request start from the first page.
            if (eagerLoad) replyCount.k(null)
            val page = replyCount.d()
            // The loading flag is set only for follow-up pages, so a first-page load never blocks
            // a concurrent call.
            val loading = page != null
            isLoading.k(loading)
            val request = repository.api.getCommentReplies(commentId, page)
            val result = repository.request.normalRequest(
                call = request,
                default = CommentsResponse(emptyList()),
                parser = UserOrDeviceParser.UserParser
            )
            handleCommentsResult(result, eagerLoad, true)

        }
    }

    fun fetchPostComments(postId: String?, eagerLoad: Boolean) {
        viewModelScope.launch {
            val fetching = isLoading.d()
            if (fetching == true) return@launch
            fetchStatus.k(ResponseStatus.LOADING)
            // An eager load resets paging to the first page. Otherwise a null page means nothing
            // is left to load, and page 1 is also skipped here.
            if (eagerLoad) replyCount.k(null)
            else if (!eagerLoad) {
                if (replyCount.d() == null) return@launch
                if (replyCount.d() == 1) return@launch
            }
            val loading = replyCount.d() != null
            isLoading.k(loading)
            val page = replyCount.d()
            val date = sortOrder.d() ?: "posted"
            val request = repository.api.getPostComments(postId, page, date)
            val result = repository.request.normalRequest(
                call = request,
                default = CommentsResponse(emptyList()),
                parser = PostCommentsParser.CommentParser
            )
            handleCommentsResult(result, eagerLoad, false)
        }
    }

    fun fetchSingleComment(commentId: String) {
        viewModelScope.launch {
            val request = repository.api.getComment(commentId)
            val result = repository.request.normalRequest(
                call = request,
                default = Comment(null, "", null, null, null, "", "", 0, 0, 0, false, false, 0),
                parser = CommentOrStationDataParser.CommentParser
            )
            // A failure calls this function again without delay or limit, so it keeps retrying
            // until a success arrives.
            if (result.isSuccess) fetchedComment.k(result.data)
            // Keep retrying until the comment loads
            else fetchSingleComment(commentId)
        }
    }

    fun addComment(postId: String?, commentId: String?, content: String, negativeComment: Boolean) {
        viewModelScope.launch {
            addStatus.k(ResponseStatus.LOADING)
            val request = CreateCommentRequest(
                postId = postId,
                commentId = commentId,
                comment = content
            )
            val raw = repository.api.addComment(request)
            val result = repository.request.normalRequest(
                call = raw,
                default = Comment(null, "", null, null, null, "", "", 0, 0, 0, false, false, 0),
                parser = CommentOrStationData.CommentParser
            )
            val commentData = result.data
            if (result.isSuccess && commentData != null) {
                val temp = ArrayList<Comment>()
                comments.d()?.forEach { item -> temp.add(item) }
                // With negativeComment the new comment goes to the second slot, below the first
                // entry. This throws if the list is empty, because index 1 is then out of range.
                if (negativeComment) temp.add(1, commentData)
                else temp.add(0, commentData)
                comments.k(temp)
            }
            // This is posted even on failure, so observers may receive the default or null data
            // together with addStatus.
            addedComment.k(result.data)
            addStatus.k(result.status)
        }
    }

    fun deleteComment(commentId: String) {
        viewModelScope.launch {
            // The item is removed locally before the request, and the server result is ignored.
            applyLocalUpdate(commentId, removal = true)
            val request = repository.api.deleteComment(commentId)
            repository.request.normalRequest(
                call = request, default = "", parser = StringOrStationParser.StringParser
            )
        }
    }

    fun updateComment(content: String) {
        viewModelScope.launch {
            // editingComment must be set before this call, or the !! throws.
            applyLocalUpdate(editingComment.d()!!.commentId, text = content)
            val updateRequest = repository.api.updateComment(
                commentId = editingComment.d()!!.commentId,
                request = UpdateComment(content)
            )
            repository.request.normalRequest(
                call = updateRequest, default = "", parser = StringOrStationDataParser.StringParser
            )

            // Editing mode is reset whether or not the server accepted the update.
            editingComment.k(null)
            textBoxMode.k(CommentTextBoxMode.NORMAL)
        }
    }

    fun updateCommentReaction(comment: Comment, actionType: ActionType) {
        viewModelScope.launch {
            // The pair holds the new reaction (0 none, 1 like, 2 dislike) and a copy with adjusted
            // counts. Tapping the active reaction clears it, and switching moves one count across.
            // Decrements stop at zero, so a like count of 0 stays 0.
            val stats = when (actionType) {
                ActionType.LIKE -> when (comment.commenterReaction) {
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

                ActionType.DISLIKE -> when (comment.commenterReaction) {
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

            // The list is updated before any request, so the UI reflects the tap even if the call
            // later fails.
            applyLocalUpdate(comment.commentId, commenterReaction = reaction, likeCount = stats.second.likeCount, dislikeCount = stats.second.dislikeCount)
            // A queued opposite or identical action for this comment cancels out against the new
            // tap. If the same-type action is pending, deleting it is the whole update and no
            // request is sent. For example, a pending thumbs-up followed by another like that
            // clears it needs no server call.
            when (reaction) {
                1 -> {
                    val pendingUp = source.getPendingAction(ActionUpdateType.THUMBS_UP, comment.commentId)
                    if (pendingUp != null) {
                        source.deletePendingAction(pendingUp)
                        return@launch
                    }
                    val pendingDown = source.getPendingAction(ActionUpdateType.THUMBS_DOWN, comment.commentId)
                    if (pendingDown != null) source.deletePendingAction(pendingDown)
                }

                2 -> {
                    val pendingDown = source.getPendingAction(ActionUpdateType.THUMBS_DOWN, comment.commentId)
                    if (pendingDown != null) {
                        source.deletePendingAction(pendingDown)
                        return@launch
                    }
                    val pendingUp = source.getPendingAction(ActionUpdateType.THUMBS_UP, comment.commentId)
                    if (pendingUp != null) source.deletePendingAction(pendingUp)
                }

                else -> {
                    val pendingType = if (comment.commenterReaction == 1) ActionUpdateType.THUMBS_UP
                    else ActionUpdateType.THUMBS_DOWN
                    val pending = source.getPendingAction(pendingType, comment.commentId)
                    if (pending != null) {
                        source.deletePendingAction(pending)
                        return@launch
                    }
                }
            }

            // A reaction of 0 means the comment was un-reacted, so the prior reaction (1 or 2) is
            // sent, presumably letting the server toggle it off; 1 and 2 are sent as is.
            val finalReaction = if (reaction == 0) comment.commenterReaction else reaction
            val result = repository.fetchDevice(finalReaction, comment.commentId)
            val undo = when (reaction) {
                1 -> ActionUpdateType.THUMBS_UP
                2 -> ActionUpdateType.THUMBS_DOWN
                else -> if (comment.commenterReaction == 1) ActionUpdateType.THUMBS_UP
                else ActionUpdateType.THUMBS_DOWN
            }
            val action = ActionData(
                id = comment.commentId, action = undo, targetId = null
            )
            // Network and server errors queue the action for a later retry. A 400 or a success
            // removes any queued copy, since retrying would not change the outcome. Other statuses
            // leave the queue untouched.
            when (result.status) {
                ResponseStatus.NETWORK_CONNECTION_ERROR, ResponseStatus.SERVER_ERROR -> source.savePendingAction(action)
                ResponseStatus.SERVER_400_ERROR, ResponseStatus.SUCCESS -> source.deletePendingAction(action)
                else -> Unit
            }
        }
    }

    private fun handleCommentsResult(
        result: Result<CommentsResponse>, eagerLoad: Boolean, includeChild: Boolean
    ) {
        if (result.isSuccess) {
            val data = result.data?.comments
            val temp: List<Comment> =
                if (eagerLoad) ArrayList()
                else comments.d() ?: ArrayList()
            val tempCommentIds: List<String> = temp.map { item -> item.commentId }
            val tempData = ArrayList<Comment>()
            tempData.addAll(temp)
            // Replies are shown under their parent, so the selected comment is added once when it
            // is not already in the list. This requires selectedComment to have been set, or
            // lateinit throws.
            if (includeChild && !tempCommentIds.contains(selectedComment.commentId)) {
                tempData.add(selectedComment)
            }
            // Incoming comments replace existing entries with the same id in place, keeping their
            // position, while new ids are appended. Indexes stay valid because a replacement never
            // changes the list length before later appends.
            data?.forEach { item ->
                if (tempCommentIds.contains(item.commentId)) {
                    val index = tempCommentIds.indexOf(item.commentId)
                    tempData.removeAt(index)
                    tempData.add(index, item)
                } else tempData.add(item)
            }
            comments.k(tempData)
            // A null nextPage stores null, which fetchPostComments treats as having no further
            // page to load.
            replyCount.k(result.data?.nextPage?.let { AppUtils.parsePageNumber(it) })
        }
        isLoading.k(false)
        fetchStatus.k(result.status)
    }

    private fun applyLocalUpdate(
        commentId: String,
        text: String? = null,
        commenterReaction: Int? = null,
        removal: Boolean? = null,
        likeCount: Int? = null,
        dislikeCount: Int? = null,
    ) {
        if (removal == true) {
            val temp = ArrayList<Comment>()
            comments.d()?.forEach { item ->
                if (item.commentId != commentId) temp.add(item)
            }
            comments.k(temp)
        } else {
            // A blank text is treated as no text change, so only a reaction update can apply in
            // that case.
            if (!text.isNullOrBlank()) {
                val temp = comments.d()?.map { element ->
                    if (element.commentId == commentId) element.copy(comment = text)
                    else element
                }
                comments.k(temp)
            } else if (commenterReaction != null) {
                // Reaction updates require likeCount and dislikeCount to be passed along with
                // commenterReaction.
                val temp = comments.d()?.map { item ->
                    if (item.commentId == commentId) item.copy(
                        commenterReaction = commenterReaction,
                        likeCount = likeCount!!,
                        dislikeCount = dislikeCount!!
                    ) else item
                }
                comments.k(temp)
            }
        }
    }
}
