/*
 * Describes one participant of a live session, with field names mapped for Gson and a Parcelable
 * form so it can be passed between Android components. The first name and the role are computed
 * from the name and privilege fields each time they are read. Parcel reading and writing share one
 * fixed field order. The optional network quality goes into the parcel as a presence flag followed
 * by the enum name.
 */
package com.gardenor.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * data class that represents a live attendee in live session
 * with information like username,name,thumbnails, privilege,isOffline etc
 */

data class LiveAttendee(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("username")
    val username: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("privilege")
    val privilege: Int = -1, //0- moderator, 1- speaker, otherwise listener
    @SerializedName("canSpeak")
    val canSpeak: Boolean = false,
    @SerializedName("isOffline")
    val isOffline: Boolean = false,
    @SerializedName("songListening")
    val songListening: String? = null,
    @SerializedName("isSpeaking")
    val isSpeaking: Boolean = false,
    @SerializedName("reactionId")
    val reactionId: Int = -1,
    @SerializedName("networkQuality")
    val networkQuality: LiveNetworkQuality? = null,
) : Parcelable {

    /**
     * Splits on single spaces and keeps the first piece. "Ana Maria Lopez" gives "Ana". An empty
     * name, or one with a leading space, gives "" because split always returns at least one
     * element.
     */
    val firstName: String
        get() = name.split(" ")[0]

    val role: LiveRole
        get() {
            // Privilege 0 maps to MODERATOR and 1 to SPEAKER. Anything else, including the default
            // -1, maps to LISTENER.
            return when (privilege) {
                0 -> LiveRole.MODERATOR
                1 -> LiveRole.SPEAKER
                else -> LiveRole.LISTENER
            }
        }

    /**
     * Reads must match writeToParcel exactly, in the same order and with the same types. The !! on
     * username and name rely on those non-null fields having been written. Booleans come back as
     * any non-zero int being true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else LiveNetworkQuality.valueOf(parcel.readString()!!)
    )

    /**
     * Method to convert object of LiveAttendee to UserDetails
     *
     * @return [UserDetails]
     */
    fun toUserDetails() = UserDetails(null, "", "", "", null, null, null, false, 0L, 0L, "", "", 0L, 0L, false, false, null, "", false, Date()).copy(
        username = username,
        name = name,
        thumbnail = thumbnail
    )

    /**
     * This write order is the parcel layout that the Parcel constructor reads back. Adding,
     * removing or reordering a field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(username)
        parcel.writeString(name)
        parcel.writeString(thumbnail)
        parcel.writeInt(privilege)
        parcel.writeInt(if (canSpeak) 1 else 0)
        parcel.writeInt(if (isOffline) 1 else 0)
        parcel.writeString(songListening)
        parcel.writeInt(if (isSpeaking) 1 else 0)
        parcel.writeInt(reactionId)
        // The 0/1 flag tells the reader whether a name string follows. The name is restored with
        // valueOf, so it must match an existing LiveNetworkQuality constant.
        if (networkQuality == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(networkQuality.name)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = AttendeeCreator()
    }

    class AttendeeCreator : Parcelable.Creator<LiveAttendee> {
        override fun createFromParcel(p: Parcel) = LiveAttendee(p)

        override fun newArray(size: Int): Array<LiveAttendee?> = arrayOfNulls(size)
    }
}
