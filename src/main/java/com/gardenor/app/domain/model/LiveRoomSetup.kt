/*
 * Describes how to join a live room and can be passed between Android components as a Parcelable.
 * roomConfig turns the setup into the LiveConnected value used for the connection itself. As in
 * LiveResponse, the Parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import app.model.LiveConnected

data class LiveRoomSetup(
    @SerializedName("roomId") val roomId: String,
    @SerializedName("liveType") val liveType: LiveType,
    @SerializedName("recording") val isRecording: Boolean,
    @SerializedName("isPublic") val isPublic: Boolean = true,
    @SerializedName("joiningKey") val joiningKey: String? = null,
    @SerializedName("postContentSlug") val postContentSlug: String = "",
    @SerializedName("joiningAsModerator") val joiningAsModerator: Boolean = false,
    @SerializedName("joiningPreviousLive") val joiningPreviousLive: Boolean = false
) : Parcelable {

    /**
     * Privilege is only ever moderator or listener, never speaker. The room id also serves as the
     * title, and a null key becomes an empty string.
     */
    val roomConfig: LiveConnected
        get() = LiveConnected(
            roomId = roomId,
            privilege = if (joiningAsModerator) LiveRole.MODERATOR.role else LiveRole.LISTENER.role,
            title = roomId,
            liveType = liveType,
            joiningKey = joiningKey ?: "",
            leave = false,
            isRecording = isRecording,
        )

    /**
     * joiningKey is the only string read without !!, because it is the only nullable one; the live
     * type is restored from its constant name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        LiveType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(roomId)
            writeString(liveType.name)
            writeInt(if (isRecording) 1 else 0)
            writeInt(if (isPublic) 1 else 0)
            writeString(joiningKey)
            writeString(postContentSlug)
            writeInt(if (joiningAsModerator) 1 else 0)
            writeInt(if (joiningPreviousLive) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomSetup> {
        override fun createFromParcel(parcel: Parcel): LiveRoomSetup {
            return LiveRoomSetup(parcel)
        }

        override fun newArray(size: Int): Array<LiveRoomSetup?> {
            return arrayOfNulls(size)
        }
    }
}
