/*
 * Carries one post being added: its caption, tags, image paths and any audio, along with how and
 * where it is uploaded, its add status and its work state.
 */
package app.model

import android.net.Uri
import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.data.db.entities.AddPostWorkState
import com.gardenor.app.data.db.entities.PostAddType
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.data.db.entities.PostUploadType
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.ImagesMeta

/**
 * Image paths and images to remove are held as single strings, and only meta and responseStatus
 * may be null.
 */
data class AddedPost(
    val id: Int?,
    val pid: String,
    val audioRecorded: Boolean,
    val audioFilePath: String,
    val caption: String,
    val tags: String,
    val imagesPath: String,
    val addStatus: AddPostStatus,
    val audioMD5: String,
    val audioUri: Uri,
    val audioTitle: String,
    val senderSlug: String,
    val uploadType: PostUploadType,
    val source: PostUploadSource,
    val imagesToBeRemoved : String,
    val postAddType: PostAddType,
    val meta: ImagesMeta?,
    val workState: AddPostWorkState,
    val responseStatus: ResponseStatus?,
)
