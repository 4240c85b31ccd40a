/*
 * Holds one live room as it arrives in JSON, together with what the current user may do in it.
 * From these fields it derives the room kind, display labels, how long the room has run and the
 * join key taken from the share link. It then turns them into a LiveRoomSetup for joining, or into
 * StationData and UserDetails for display. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so the two must change together.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.gardenor.app.R
import java.util.Date
import kotlin.math.max

data class LiveResponse(
    @SerializedName("errors")
    val errors: List<ResponseError>? = null,
    @SerializedName("name")
    val title: String = "",
    @SerializedName("slug")
    val channelSlug: String = "",
    @SerializedName("room")
    val channelUniqueId: String = "",
    @SerializedName("topic")
    val topic: String = "",
    @SerializedName("recording")
    val isRecording: Boolean = false,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("started_at")
    val startedTime: Date = Date(),
    @SerializedName("speakers")
    val speakersCount: Int = 0,
    @SerializedName("attendees")
    val attendeesCount: Int = 0,
    @SerializedName("share_link")
    val shareLink: String = "",
    @SerializedName("is_following")
    val isFollowing: Boolean = true,
    @SerializedName("category")
    val playlistType: StationType = StationType.NOTHING,
    @SerializedName("requester")
    var requester: LiveRequester = LiveRequester(),
) : Parcelable {

    /**
     * PUBLIC and PRIVATE give USER, CHANNEL and PLAYLIST give USER_STATION, and any other
     * category, NOTHING included, falls back to GENERAL_STATION.
     */
    val liveType: LiveType
        get() = when (playlistType) {
            StationType.PUBLIC, StationType.PRIVATE -> LiveType.USER
            StationType.CHANNEL, StationType.PLAYLIST -> LiveType.USER_STATION
            else -> LiveType.GENERAL_STATION
        }

    val playlistLabel: String
        get() = when (playlistType) {
            StationType.PUBLIC -> "Public"
            StationType.PRIVATE -> "Private"
            else -> "Station"
        }

    /**
     * Compares the raw privilege int with MODERATOR's code, 0.
     */
    val isModerator: Boolean
        get() = requester.privilege == LiveRole.MODERATOR.role

    /**
     * Uses requester.privilege directly as an index into roles_labels, so privilege 1 picks the
     * second label; a value outside the array's range throws instead of returning a label.
     */
    fun requesterRoleLabel(service: Context): String =
        with(service.resources.getStringArray(R.array.roles_labels)) {
            service.getString(R.string.can, this[requester.privilege])
        }

    /**
     * Clamped at 0, so a start time later than the device clock gives zero rather than a negative
     * duration.
     */
    val elapsedMillis: Long
        get() = max(System.currentTimeMillis() - startedTime.time, 0L)

    /**
     * Null when the share link has no "k" query parameter.
     */
    val roomKey: String?
        get() = Uri.parse(shareLink).getQueryParameter("k")

    /**
     * A blank topic is replaced by the not_set string before the title is appended; topic "Jazz"
     * with title "Night" gives "Jazz (Night)".
     */
    fun displayTopic(service: Context): String = buildString {
        append(
            topic.let {
                if (it.isBlank()) {
                    service.getString(R.string.not_set)
                } else {
                    it
                }
            },
        )
            .append(" (")
            .append(title)
            .append(')')
    }

    /**
     * Uses the same blank-topic fallback as displayTopic but omits the title.
     */
    fun getTopicOrDefault(context: Context) = topic.let {
        if (it.isBlank()) {
            context.getString(R.string.not_set)
        } else {
            it
        }
    }

    /**
     * Starts from an all-default StationData and copies over only slug, name, category and
     * thumbnail; every other field keeps its placeholder value.
     */
    val stationData: StationData
        get() = StationData("", null, "", "", StationType.NOTHING, null, null, false, false, 0L, 0L, null, false, false, false, false, "").copy(
            stationSlug = channelSlug,
            name = title,
            category = playlistType,
            thumbnail = thumbnail,
        )

    /**
     * The channel slug serves as the username; every other field stays at its placeholder default.
     */
    val userData: UserDetails
        get() = UserDetails(null, "", "", "", null, null, null, false, 0L, 0L, "", "", 0L, 0L, false, false, null, "", false, Date()).copy(username = channelSlug, name = title, thumbnail = thumbnail)

    /**
     * errors is read as a presence flag, then a count, then that many entries. The non-null
     * strings use !!, so a parcel holding null there throws. An unknown category name makes
     * valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else (0..<parcel.readInt()).map { ResponseError.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readSerializable() as Date,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        StationType.valueOf(parcel.readString()!!),
        LiveRequester.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A null list is written as a single 0, and a present list as 1, its size and then
            // each entry, which is the layout the Parcel constructor expects.
            errors?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { error ->
                    error.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
            writeString(title)
            writeString(channelSlug)
            writeString(channelUniqueId)
            writeString(topic)
            writeInt(if (isRecording) 1 else 0)
            writeString(thumbnail)
            writeSerializable(startedTime)
            writeInt(speakersCount)
            writeInt(attendeesCount)
            writeString(shareLink)
            writeInt(if (isFollowing) 1 else 0)
            // The category is stored by constant name, so renaming a StationType constant breaks
            // reading older parcels.
            writeString(playlistType.name)
            requester.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * isPublic is true when the share link has no key or a blank one; a link ending in k=abc gives
     * isPublic false and joiningKey "abc".
     */
    fun toRoomSetup() = LiveRoomSetup(
        roomId = channelSlug,
        liveType = liveType,
        isRecording = isRecording,
        isPublic = roomKey?.isBlank() ?: true,
        joiningKey = roomKey,
        joiningAsModerator = requester.privilege == LiveRole.MODERATOR.role,
    )

    companion object CREATOR : Parcelable.Creator<LiveResponse> {
        override fun createFromParcel(parcel: Parcel) = LiveResponse(parcel)

        override fun newArray(size: Int): Array<LiveResponse?> = arrayOfNulls(size)
    }
}
