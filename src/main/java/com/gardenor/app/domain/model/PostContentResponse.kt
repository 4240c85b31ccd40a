/*
 * Carries one post's content block as parsed by Gson and passed between Android components as a
 * Parcelable. Checks on contentType group the content kinds for callers, getResolvedDescription
 * prefers the override payload over the plain description, and withContentReacted returns a
 * changed copy instead of mutating. Parcel writes and reads follow one fixed order, with enums
 * stored by constant name and the untyped override stored through writeValue.
 */
package com.gardenor.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.dto.ScheduledLiveDescription

data class PostContentResponse(
    @SerializedName("title") val title: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("desc") val description: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("action") val action: PostAction,
    @SerializedName("content_action") val contentAction: PostContentAction,
    @SerializedName("content_reacted") val contentReaction: Boolean,
    @SerializedName("content_type") val contentType: PostContentType,
    @SerializedName("override_desc") val postDescription: Any?
) : Parcelable {

    /**
     * Returns a copy with contentReaction set to true; the receiver keeps its old value, so
     * callers must use the result.
     */
    fun withContentReacted(): PostContentResponse {
        return this.copy(contentReaction = true)
    }

    fun isContentReacted(): Boolean {
        return contentReaction
    }

    /**
     * Returns description when there is no override; for SCHEDULE content it reshapes the override
     * into a JSON object, reads it as ScheduledLiveDescription and uses its formatLabel text,
     * while any other content type, or a null label, falls back to description.
     */
    fun getResolvedDescription(): String? {
        val override = postDescription
        if (override == null) return description
        return when (contentType) {
            PostContentType.SCHEDULE -> {
                // asJsonObject throws IllegalStateException when the override is not a JSON
                // object, such as a bare string or number.
                val json = Gson().toJsonTree(override).asJsonObject
                Gson().fromJson(json, ScheduledLiveDescription::class.java)?.formatLabel()
            }
            else -> null
        } ?: description
    }

    fun isLiveUser(): Boolean {
        return contentType == PostContentType.LIVE_USER_PRIVATE ||
                contentType == PostContentType.LIVE_USER_PUBLIC
    }

    fun isPlaylistType(): Boolean {
        return contentType == PostContentType.CHANNEL ||
                contentType == PostContentType.PLAYLIST ||
                contentType == PostContentType.LIVE_SESSION_CHN ||
                contentType == PostContentType.LIVE_USER_PLAYLIST
    }

    /**
     * Keeps the text before the first " (Scheduled Live)" and trims it, so "Yoga Hour (Scheduled
     * Live)" gives "Yoga Hour"; a title without that exact, case-sensitive text is only trimmed.
     */
    fun getCleanTitle(): String {
        return title.split(" (Scheduled Live)")[0].trim()
    }

    /**
     * A blank slug, including one of only whitespace, yields justShow; any other slug yields
     * start.
     */
    fun resolveStartAction(): String {
        return if (slug.isBlank()) "justShow" else "start"
    }

    /**
     * Write order must match createFromParcel; enums are stored by name and read with valueOf, so
     * renaming a constant breaks parcels holding the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(slug)
        dest.writeString(description)
        dest.writeString(thumbnail)
        dest.writeString(action.name)
        dest.writeString(contentAction.name)
        dest.writeInt(if (contentReaction) 1 else 0)
        dest.writeString(contentType.name)
        // writeValue tags the value's type so readValue can rebuild it with this class loader; a
        // type Parcel cannot marshal fails here at write time.
        dest.writeValue(postDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostContentResponse> {
        override fun createFromParcel(parcel: Parcel): PostContentResponse {
            return PostContentResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!.let(PostAction::valueOf),
                parcel.readString()!!.let(PostContentAction::valueOf),
                parcel.readInt() != 0,
                parcel.readString()!!.let(PostContentType::valueOf),
                parcel.readValue(PostContentResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PostContentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
