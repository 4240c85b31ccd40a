package com.gardenor.app.domain.works

import android.content.Context
import android.net.Uri
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.data.StationHistoryRepository
import app.dto.AddPostPatchRequest
import app.dto.AddPostRequest
import app.dto.AudioUploadCompletedRequest
import app.dto.AudioUploadCompletedResponse
import app.dto.PatchSongDetails
import app.dto.PostResponse
import app.model.AddedPost
import app.model.AudioUpload
import app.util2.AppUtils
import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.data.db.entities.AddPostWorkState
import com.gardenor.app.data.db.entities.AudioUploadStatus
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.PostImageResponse
import com.gardenor.app.domain.sources.AddPostSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.RandomAccessFile
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Publishes one post that AddCaption stored in posts_added: its audio goes up in chunks
 * through /uploads/ (unless /check/ finds it there already) and is completed by its MD5, then the
 * post is added (or, for an edit, patched), the song gets the post's title, and the picked images
 * are uploaded and the removed ones deleted. Each step moves the row's add status on, so the
 * ongoing posts screen shows where it is, and a retry starts at the step that failed.
 * Every step takes the post's local id rather than a server post id.
 */
class AddPostWork(
    context: Context,
    params: WorkerParameters,
    private val database: AppDatabase,
    private val addPostSource: AddPostSource,
    private val postRepository: StationHistoryRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val postLocalId = inputData.getInt(KEY_POST_LOCAL_ID, -1)
        addPostSource.getAddedPost(postLocalId) ?: return Result.failure()
        updateAddPostWorkState(postLocalId, AddPostWorkState.RUNNING)
        checkAddStatusAndDoWork(postLocalId)
        return if (addPostSource.getAddedPost(postLocalId)?.workState == AddPostWorkState.SUCCESS) Result.success()
        else Result.failure()
    }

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
        updateAddedPostStatus(postLocalId, AddPostStatus.UPLOADING_AUDIO)
        val post = addPostSource.getAddedPost(postLocalId) ?: return
        var upload = audioUploadOf(post)
        if (upload == null) {
            insertAudioUpload(postLocalId)
            upload = audioUploadOf(post) ?: return audioUploadFailure(postLocalId, ResponseStatus.UNKNOWN_IO_EXCEPTION)
        }
        if (upload.status == AudioUploadStatus.FINISHED && upload.songId.isNotEmpty()) return audioUploadWork(postLocalId)

        // The same audio may be on the server already (an earlier post, or a run that stopped
        // after completing it); a 404 means it is not.
        val check = addPostSource.request.normalRequest(addPostSource.remoteSource.checkUpload(post.audioMD5), null)
        val checked = check.data
        if (check.isSuccess() && checked != null && checked.songId.isNotEmpty()) {
            saveAudioUpload(upload.copy(uploadId = checked.uploadId, songId = checked.songId, offset = checked.offset,
                percentage = 100, status = AudioUploadStatus.FINISHED))
            return audioUploadWork(postLocalId)
        }
        if (!check.isSuccess() && check.status != ResponseStatus.SERVER_404_ERROR) return audioUploadFailure(postLocalId, check.status)

        val file = File(post.audioFilePath)
        if (!file.isFile) return audioUploadFailure(postLocalId, ResponseStatus.FILE_NOT_FOUND_ERROR)
        val total = file.length()
        var uploadId = upload.uploadId.ifEmpty { checked?.uploadId.orEmpty() }
        var offset = 0L
        // An upload started by an earlier run goes on from the bytes the server holds.
        if (uploadId.isNotEmpty()) {
            val known = addPostSource.request.normalRequest(addPostSource.remoteSource.getUpload(uploadId), null).data
            if (known != null && known.offset >= 0) offset = known.offset else uploadId = ""
        }
        RandomAccessFile(file, "r").use { input ->
            while (offset < total) {
                val size = minOf(CHUNK_SIZE.toLong(), total - offset).toInt()
                val chunk = ByteArray(size)
                input.seek(offset)
                input.readFully(chunk)
                val range = AppUtils.formatContentRange(total, offset.toInt(), (offset + size - 1).toInt())!!
                val part = MultipartBody.Part.createFormData("file", file.name,
                    chunk.toRequestBody("application/octet-stream".toMediaTypeOrNull()))
                val result = addPostSource.request.normalRequest(
                    if (uploadId.isEmpty()) addPostSource.remoteSource.createUpload(range, part)
                    else addPostSource.remoteSource.uploadChunk(range, uploadId, part),
                    null
                )
                val body = result.data
                if (!result.isSuccess() || body == null) {
                    saveAudioUpload(upload.copy(uploadId = uploadId, offset = offset, status = AudioUploadStatus.FAILED))
                    return audioUploadFailure(postLocalId, result.status)
                }
                uploadId = body.uploadId
                offset = body.offset
                val percentage = (offset * 100 / total).toInt()
                saveAudioUpload(upload.copy(uploadId = uploadId, offset = offset, percentage = percentage,
                    status = AudioUploadStatus.UPLOADING))
                setProgress(workDataOf(KEY_POST_LOCAL_ID to postLocalId, KEY_PROGRESS to percentage))
            }
        }

        // The server checks the whole file against its MD5 and makes the song of it.
        val completed = addPostSource.request.normalRequest(
            addPostSource.remoteSource.markUploadCompleted(uploadId, AudioUploadCompletedRequest(post.audioMD5)),
            AudioUploadCompletedResponse(),
            { Gson().fromJson(it, AudioUploadCompletedResponse::class.java) }
        )
        val songId = completed.data?.songId.orEmpty()
        if (!completed.isSuccess() || songId.isEmpty()) {
            saveAudioUpload(upload.copy(uploadId = uploadId, offset = offset, status = AudioUploadStatus.VERIFY_FAILED))
            return audioUploadFailure(postLocalId, completed.status)
        }
        saveAudioUpload(upload.copy(uploadId = uploadId, offset = offset, percentage = 100, songId = songId,
            status = AudioUploadStatus.FINISHED))
        audioUploadWork(postLocalId)
    }

    private suspend fun insertAudioUpload(postLocalId: Int) {
        val post = addPostSource.getAddedPost(postLocalId) ?: return
        // Another file of the same name leaves its record; the row is keyed by the MD5.
        addPostSource.getAudioUpload(File(post.audioFilePath).name)?.let { database.getActionsDataDao().deleteRecord(it) }
        val upload = AudioUpload(post.audioMD5, "", File(post.audioFilePath).name, 0, "", post.audioFilePath,
            post.audioUri, 0L, AudioUploadStatus.CHECKING, post.audioRecorded)
        database.getActionsDataDao().insertRecord(upload)
        // The insert keeps a row of the same MD5 (the same audio under another name); this takes it over.
        database.getActionsDataDao().updateRecord(upload)
    }

    //post content

    private suspend fun uploadContent(postLocalId: Int) {
        val post = addPostSource.getAddedPost(postLocalId) ?: return
        val songId = audioUploadOf(post)?.songId.orEmpty()
        // AddCaption keeps the tags as a list's text, "[3, rock]": ids of known tags and new names.
        val tags: List<Any> = post.tags.removeSurrounding("[", "]").split(",").map { it.trim() }
            .filter { it.isNotEmpty() }.map { it.toIntOrNull() ?: it }
        val result = if (post.postAddType == PostAddType.UPDATE) {
            // An edit sends its audio only when a new one was uploaded.
            addPostSource.sendPost(post.pid, AddPostPatchRequest(post.uploadType.value.takeIf { songId.isNotEmpty() },
                songId.ifEmpty { null }, tags, post.caption))
        } else {
            val request = AddPostRequest(post.uploadType.value, songId, tags, post.caption)
            addPostSource.request.normalRequest(
                when (post.source) {
                    PostUploadSource.USER -> addPostSource.remoteSource.addPostToUser(post.senderSlug, request)
                    PostUploadSource.USER_STATION -> addPostSource.remoteSource.addUserStationPost(post.senderSlug, request)
                    PostUploadSource.GENERAL_STATION -> addPostSource.remoteSource.addGeneralPost(post.senderSlug, request)
                },
                PostResponse.empty(),
                { Gson().fromJson(it, PostResponse::class.java) }
            )
        }
        if (!result.isSuccess()) return stepFailed(postLocalId, AddPostStatus.UPLOAD_CONTENT_FAILED, result.status)
        updateAddedPostPostId(postLocalId, result.data?.postId)
        updateAddedPostStatus(postLocalId, AddPostStatus.PATCH_SONG_DETAILS)
        checkAddStatusAndDoWork(postLocalId)
    }

    private suspend fun patchSongDetails(postLocalId: Int) {
        val post = addPostSource.getAddedPost(postLocalId) ?: return
        // An edit that keeps its audio has no upload record: the edited post's content is its song.
        val songId = audioUploadOf(post)?.songId.orEmpty().ifEmpty {
            if (post.postAddType == PostAddType.UPDATE) postRepository.getPost(post.pid).data?.content?.slug.orEmpty() else "" }
        // The song is named after the post's caption without its tags.
        if (songId.isNotEmpty() && post.audioTitle.isNotBlank()) {
            val result = addPostSource.request.normalRequest(
                addPostSource.remoteSource.updateSongInfo(songId, PatchSongDetails(post.audioTitle)), ""
            )
            if (!result.isSuccess()) return stepFailed(postLocalId, AddPostStatus.PATCH_SONG_DETAILS_FAILED, result.status)
        }
        updateAddedPostStatus(postLocalId, AddPostStatus.UPLOADING_IMAGES)
        checkAddStatusAndDoWork(postLocalId)
    }

    //images

    private suspend fun uploadImages(postLocalId: Int) {
        val post = addPostSource.getAddedPost(postLocalId) ?: return
        // Picked images carry a local id ("++1-..."), the post's own images their server id.
        val images = imagesOf(post.imagesPath).filter { it.imageId.startsWith("++") }.toMutableList()
        while (images.isNotEmpty()) {
            val uri = Uri.parse(images.first().image)
            val resolver = applicationContext.contentResolver
            val bytes = runCatching { resolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
                ?: return markImagesUploadFailed(null, images, postLocalId)
            val part = MultipartBody.Part.createFormData("image", uri.lastPathSegment ?: "image",
                bytes.toRequestBody((resolver.getType(uri) ?: "image/jpeg").toMediaTypeOrNull()))
            val result = addPostSource.request.normalRequest(addPostSource.remoteSource.uploadPostImage(post.pid, part), "")
            if (!result.isSuccess()) return markImagesUploadFailed(result, images, postLocalId)
            images.removeAt(0)
        }
        updateAddedPostStatus(postLocalId, AddPostStatus.REMOVING_IMAGES)
        checkAddStatusAndDoWork(postLocalId)
    }

    private suspend fun markImagesUploadFailed(
        result: Any?,
        images: List<*>?,
        postLocalId: Int
    ) {
        // Only the images not uploaded yet stay, so a retry sends just those.
        updatePost(postLocalId) { it.copy(imagesPath = Gson().toJson(images ?: emptyList<Any>())) }
        stepFailed(postLocalId, AddPostStatus.UPLOAD_IMAGES_FAILED, (result as? app.result.Result<*>)?.status)
    }

    private suspend fun removeImages(postLocalId: Int) {
        val post = addPostSource.getAddedPost(postLocalId) ?: return
        val images = imagesOf(post.imagesToBeRemoved).filterNot { it.imageId.startsWith("++") }.toMutableList()
        while (images.isNotEmpty()) {
            val result = addPostSource.request.normalRequest(
                addPostSource.remoteSource.deletePostImage(post.pid, images.first().imageId), ""
            )
            if (!result.isSuccess()) return markImagesRemovalFailed(result, images, postLocalId)
            images.removeAt(0)
        }
        updateAddedPostStatus(postLocalId, AddPostStatus.SUCCESS)
        checkAddStatusAndDoWork(postLocalId)
    }

    private suspend fun markImagesRemovalFailed(
        result: Any?,
        images: List<*>?,
        postLocalId: Int
    ) {
        updatePost(postLocalId) { it.copy(imagesToBeRemoved = Gson().toJson(images ?: emptyList<Any>())) }
        stepFailed(postLocalId, AddPostStatus.REMOVING_IMAGES_FAILED, (result as? app.result.Result<*>)?.status)
    }

    //utils

    private suspend fun checkAddStatusAndDoWork(postLocalId: Int) {
        val post = addPostSource.getAddedPost(postLocalId) ?: return
        when (post.addStatus) {
            AddPostStatus.STARTED, AddPostStatus.UPLOADING_AUDIO, AddPostStatus.UPLOADING_AUDIO_FAILED ->
                startAudioUploadWork(postLocalId)
            AddPostStatus.UPLOADING_CONTENT, AddPostStatus.UPLOAD_CONTENT_FAILED -> uploadContent(postLocalId)
            AddPostStatus.PATCH_SONG_DETAILS, AddPostStatus.PATCH_SONG_DETAILS_FAILED -> patchSongDetails(postLocalId)
            AddPostStatus.UPLOADING_IMAGES, AddPostStatus.UPLOAD_IMAGES_FAILED -> uploadImages(postLocalId)
            AddPostStatus.REMOVING_IMAGES, AddPostStatus.REMOVING_IMAGES_FAILED -> removeImages(postLocalId)
            AddPostStatus.SUCCESS -> updateAddPostWorkState(postLocalId, AddPostWorkState.SUCCESS)
        }
    }

    private suspend fun stepFailed(postLocalId: Int, status: AddPostStatus, response: ResponseStatus?) {
        updatePost(postLocalId) { it.copy(addStatus = status, responseStatus = response, workState = AddPostWorkState.FAILED) }
    }

    private suspend fun updatePost(postLocalId: Int, change: (AddedPost) -> AddedPost) {
        val post = addPostSource.getAddedPost(postLocalId) ?: return
        database.getNotificationGroupDao().updatePost(change(post))
    }

    /** The post's audio upload record, when it is of this post's audio. */
    private suspend fun audioUploadOf(post: AddedPost): AudioUpload? =
        addPostSource.getAudioUpload(File(post.audioFilePath).name)?.takeIf { it.md5 == post.audioMD5 }

    private suspend fun saveAudioUpload(upload: AudioUpload) = database.getActionsDataDao().updateRecord(upload)

    private fun imagesOf(json: String): List<PostImageResponse> =
        if (json.isBlank()) emptyList()
        else Gson().fromJson(json, object : TypeToken<List<PostImageResponse>>() {}.type) ?: emptyList()

    private suspend fun updateAddedPostStatus(
        postLocalId: Int,
        status: AddPostStatus
    ) {
        updatePost(postLocalId) { it.copy(addStatus = status) }
    }

    private suspend fun updateAddPostResponseStatus(
        postLocalId: Int,
        response: ResponseStatus
    ) {
        updatePost(postLocalId) { it.copy(responseStatus = response) }
    }

    private suspend fun updateAddPostWorkState(
        postLocalId: Int,
        state: AddPostWorkState
    ) {
        updatePost(postLocalId) { it.copy(workState = state) }
    }

    private suspend fun updateAddedPostPostId(
        postLocalId: Int,
        postId: String?
    ) {
        if (postId.isNullOrEmpty()) return
        updatePost(postLocalId) { it.copy(pid = postId) }
    }

    private fun finishAudioUpload(postLocalId: Int) {
        // The audio step is over: its progress is no longer shown.
        setProgressAsync(Data.EMPTY)
    }

    companion object {
        const val KEY_POST_LOCAL_ID = "post_local_id"

        /** The audio upload's progress in percent, with KEY_POST_LOCAL_ID, while it runs. */
        const val KEY_PROGRESS = "audio_upload_progress"

        private const val CHUNK_SIZE = 512 * 1024

        /** The upload of the post stored under postLocalId; run once a network is connected. */
        @JvmStatic
        fun createWorkRequest(postLocalId: Int): OneTimeWorkRequest = OneTimeWorkRequestBuilder<AddPostWork>()
            .setInputData(workDataOf(KEY_POST_LOCAL_ID to postLocalId))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
    }
}
