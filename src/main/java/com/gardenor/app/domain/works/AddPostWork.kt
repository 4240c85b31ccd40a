package com.gardenor.app.domain.works

import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.data.db.entities.AddPostWorkState
import com.gardenor.app.domain.core.ResponseStatus

/**
 * Every step takes the post's local id rather than a server post id.
 */
class AddPostWork {

    //audio upload

    suspend fun audioUploadWork(postLocalId: Int) {
        // The post is moved to UPLOADING_CONTENT before the status check and next step run, so
        // that step starts from the new status.
        updateAddedPostStatus(postLocalId, AddPostStatus.UPLOADING_CONTENT)
        checkAddStatusAndDoWork(postLocalId)
    }

    /**
     * On failure, the response, the UPLOADING_AUDIO_FAILED status and the FAILED work state are
     * all written for the same postLocalId before the upload is finished, so the stored record is
     * complete by then.
     */
    suspend fun audioUploadFailure(postLocalId: Int, response: ResponseStatus) {
        updateAddPostResponseStatus(postLocalId, response)
        updateAddedPostStatus(postLocalId, AddPostStatus.UPLOADING_AUDIO_FAILED)
        updateAddPostWorkState(postLocalId, AddPostWorkState.FAILED)
        // This call is not suspending and runs only after the three updates above have returned.
        finishAudioUpload(postLocalId)
    }

    private suspend fun startAudioUploadWork(postLocalId: Int) {
    }

    private suspend fun insertAudioUpload(postLocalId: Int) {
    }

    //post content

    private suspend fun uploadContent(postLocalId: Int) {
    }

    private suspend fun patchSongDetails(postLocalId: Int) {
    }

    //images

    private suspend fun uploadImages(postLocalId: Int) {
    }

    private suspend fun markImagesUploadFailed(
        result: Any?,
        images: List<*>?,
        postLocalId: Int
    ) {
    }

    private suspend fun removeImages(postLocalId: Int) {
    }

    private suspend fun markImagesRemovalFailed(
        result: Any?,
        images: List<*>?,
        postLocalId: Int
    ) {
    }

    //utils

    private suspend fun checkAddStatusAndDoWork(postLocalId: Int) {
    }

    private suspend fun updateAddedPostStatus(
        postLocalId: Int,
        status: AddPostStatus
    ) {
    }

    private suspend fun updateAddPostResponseStatus(
        postLocalId: Int,
        response: ResponseStatus
    ) {
    }

    private suspend fun updateAddPostWorkState(
        postLocalId: Int,
        state: AddPostWorkState
    ) {
    }

    private suspend fun updateAddedPostPostId(
        postLocalId: Int,
        postId: String?
    ) {
    }

    private fun finishAudioUpload(postLocalId: Int) {
    }
}
