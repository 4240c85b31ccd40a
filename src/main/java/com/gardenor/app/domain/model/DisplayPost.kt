/*
 * Holds a post in the form the UI shows it and carries it between components as a Parcelable.
 * DisplayPostMapper builds one from a PostResponse, taking the play state from the caller.
 * writeToParcel and CREATOR.createFromParcel write and read every field in one fixed order, so the
 * two must always change together. stationType maps the post's content type to a StationType,
 * while toStationData builds a StationData from the channel, with its category taken from the
 * channel model type.
 */
package com.gardenor.app.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.dto.PostResponse
import com.gardenor.app.data.db.entities.AddPostStatus
import com.gardenor.app.data.db.entities.AddPostWorkState
import com.gardenor.app.domain.core.ResponseStatus
import java.util.Date
import java.util.UUID

data class DisplayPost(
    val pid: UUID,
    val images: List<PostImageResponse>,
    val description: String,
    val saved: Boolean,
    val comments: Int,
    val shareUrl: String,
    val content: PostContentResponse,
    val comment: Comment?,
    val playing: Boolean,
    val shortShareUrl: Uri = Uri.EMPTY,
    val owner: User?,
    val channel: Channel,
    val status: PostStatus,
    val tags: List<PostTagResponse>,
    val isPostOwner: Boolean,
    val descriptionWithoutTags: String,
    val liked: Boolean,
    val likesCount: Long,
    val meta: ImagesMeta?,
    val postUploadState: AddPostWorkState? = null,
    val postUploadStatus: AddPostStatus? = null,
    val posResponseStatus: ResponseStatus? = null,
    val isPremium: Boolean,
    val isDisabled: Boolean,
    val isOwned: Boolean,
    val isLocked: Boolean,
    val dateCreated: Date = Date(),
    val playable: Boolean = false
) : Parcelable {

    /**
     * Computed on every access from content.contentType; any content type other than the five
     * listed gives StationType.NOTHING.
     */
    val stationType: StationType
        get() = when (content.contentType) {
            PostContentType.CHANNEL -> StationType.CHANNEL
            PostContentType.ARTIST -> StationType.ARTIST
            PostContentType.GENRE -> StationType.GENRE
            PostContentType.STATION -> StationType.STATION
            PostContentType.PLAYLIST -> StationType.PLAYLIST
            else -> StationType.NOTHING
        }

    // Station type derived from the channel's model type
    private fun setStationType(): StationType {
        // USER_STATION channels become CHANNEL and PLAYLIST stays PLAYLIST; every other model type
        // falls back to STATION, so this result can differ from stationType, which reads the
        // content type instead.
        return when (channel.model) {
            ChannelModelType.USER_STATION -> StationType.CHANNEL
            ChannelModelType.PLAYLIST -> StationType.PLAYLIST
            else -> StationType.STATION
        }
    }


    fun toStationData(): StationData {
        // Starts from a StationData of blank, zero and false values and copies in only slug, name,
        // thumbnail and category, so every other property keeps that blank value; channel.slug
        // must be non-null or the !! throws.
        val stationData = StationData("", null, "", "", StationType.NOTHING, null, null, false, false, 0L, 0L, null, false, false, false, false, "")
        return stationData.copy(
            stationSlug = channel.slug!!,
            name = channel.name,
            thumbnail = channel.thumbnail,
            category = setStationType()
        )
    }

    object DisplayPostMapper {

        /**
         * The response carries no play state, so isPlaying comes from the caller.
         * descriptionWithoutTags gets the same description text, isDisabled is set to false and
         * isOwned to true, and shortShareUrl and the three upload and response status fields keep
         * their defaults. meta comes from the first image only: if that image is 1080 by 1350 the
         * result is ImagesMeta(1080, 1350), and with no images meta is null. A missing dateCreated
         * becomes the current time.
         */
        fun fromResponse(item: PostResponse, isPlaying: Boolean) = with(item) {
            // postId must be a valid UUID string, or UUID.fromString throws
            // IllegalArgumentException.
            DisplayPost(pid = UUID.fromString(postId),
                images = images,
                description = description,
                saved = saved,
                comments = comments,
                shareUrl = shareUrl,
                content = content,
                comment = comment,
                playing = isPlaying,
                owner = owner,
                channel = channel,
                status = status,
                tags = tags,
                isPostOwner = isPostOwner,
                descriptionWithoutTags = description,
                liked = liked,
                likesCount = likesCount,
                isPremium = isPremium,
                isDisabled = false,
                isOwned = true,
                isLocked = isLocked,
                dateCreated = dateCreated ?: Date(),
                playable = playable,
                meta = if (images.isNotEmpty()) ImagesMeta(
                    images[0].width,
                    images[0].height
                ) else null)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayPost> = object : Parcelable.Creator<DisplayPost> {
            // Reads fields in exactly the order writeToParcel writes them, and a missing or
            // reordered read shifts every later value. Lists are read as a count followed by that
            // many items. Nullable objects are read as an int flag where 0 means null. Booleans
            // are ints where only 0 is false. Enums are read by constant name through valueOf,
            // which throws on an unknown name.
            override fun createFromParcel(parcel: Parcel) = DisplayPost(
                pid = parcel.readSerializable() as UUID,
                images = mutableListOf<PostImageResponse>().apply {
                    repeat(parcel.readInt()) {
                        add(PostImageResponse.CREATOR.createFromParcel(parcel))
                    }
                },
                description = parcel.readString()!!,
                saved = parcel.readInt() != 0,
                comments = parcel.readInt(),
                shareUrl = parcel.readString()!!,
                content = PostContentResponse.CREATOR.createFromParcel(parcel),
                comment = if (parcel.readInt() == 0) null else Comment.CREATOR.createFromParcel(
                    parcel
                ),
                playing = parcel.readInt() != 0,
                shortShareUrl = parcel.readParcelable(DisplayPost::class.java.classLoader)!!,
                owner = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                channel = Channel.CREATOR.createFromParcel(parcel),
                status = PostStatus.valueOf(parcel.readString()!!),
                tags = mutableListOf<PostTagResponse>().apply {
                    repeat(parcel.readInt()) {
                        add(PostTagResponse.CREATOR.createFromParcel(parcel))
                    }
                },
                isPostOwner = parcel.readInt() != 0,
                descriptionWithoutTags = parcel.readString()!!,
                liked = parcel.readInt() != 0,
                likesCount = parcel.readLong(),
                meta = if (parcel.readInt() != 0) ImagesMeta.CREATOR.createFromParcel(
                    parcel
                ) else null,
                postUploadState = if (parcel.readInt() != 0) AddPostWorkState.valueOf(
                    parcel.readString()!!
                ) else null,
                postUploadStatus = if (parcel.readInt() != 0) AddPostStatus.valueOf(
                    parcel.readString()!!
                ) else null,
                posResponseStatus = if (parcel.readInt() != 0) ResponseStatus.valueOf(
                    parcel.readString()!!
                ) else null,
                isPremium = parcel.readInt() != 0,
                isDisabled = parcel.readInt() != 0,
                isOwned = parcel.readInt() != 0,
                isLocked = parcel.readInt() != 0,
                dateCreated = parcel.readSerializable() as Date,
                playable = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<DisplayPost>(size)
        }
    }


    override fun describeContents(): Int {
        return 0

    }

    /**
     * Write order is the parcel format; add any new field here and in createFromParcel at the same
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(pid)
        // The count goes first so the reader knows how many images follow; an empty list writes
        // just 0.
        dest.writeInt(images.size)

        images.forEach { it.writeToParcel(dest, flags) }

        dest.writeString(description)
        dest.writeInt(if (saved) 1 else 0)
        dest.writeInt(comments)
        dest.writeString(shareUrl)
        content.writeToParcel(dest, flags)

        // Nullable objects get a presence flag: 1 followed by the object, or a lone 0, matching
        // the reader's flag check.
        if (comment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            comment.writeToParcel(dest, flags)
        }
        dest.writeInt(if (playing) 1 else 0)
        dest.writeParcelable(shortShareUrl, flags)
        if (owner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            owner.writeToParcel(dest, flags)
        }
        channel.writeToParcel(dest, flags)
        // Stored by constant name, so renaming a PostStatus constant makes valueOf fail on parcels
        // written before the rename.
        dest.writeString(status.name)
        dest.writeInt(tags.size)
        tags.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isPostOwner) 1 else 0)
        dest.writeString(descriptionWithoutTags)
        dest.writeInt(if (liked) 1 else 0)
        dest.writeLong(likesCount)

        if (meta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meta.writeToParcel(dest, flags)
        }

        // Each nullable enum is written as flag 1 followed by its constant name, or as flag 0
        // alone.
        if (postUploadState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(postUploadState.name)
        }

        if (postUploadStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(postUploadStatus.name)
        }

        if (posResponseStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(posResponseStatus.name)
        }

        dest.writeInt(if (isPremium) 1 else 0)
        dest.writeInt(if (isDisabled) 1 else 0)
        dest.writeInt(if (isOwned) 1 else 0)
        dest.writeInt(if (isLocked) 1 else 0)
        // Written with Java serialization and restored by casting readSerializable back to Date.
        dest.writeSerializable(dateCreated)
        dest.writeInt(if (playable) 1 else 0)

    }

}
