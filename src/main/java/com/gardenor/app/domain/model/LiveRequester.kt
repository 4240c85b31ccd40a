/*
 * Holds one user's data in a live session as Gson reads it: an optional error list, identity, role
 * and three tokens. It converts into a LiveAttendee for the attendee side and into
 * MyDetailsInLive, which also carries the tokens. Both conversions set canSpeak when the privilege
 * equals the moderator or speaker LiveRole value. As a Parcelable, it writes the error list as a
 * presence flag, a count and then each ResponseError, and reads them back in the same order.
 */
package com.gardenor.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.dto.MyDetailsInLive

/**
 * Class that store the information about the live requester
 */

data class LiveRequester(
    @SerializedName("errors")
    val errors: List<ResponseError>? = null,
    @SerializedName("uid")
    val userId: Int = 0,
    @SerializedName("username")
    val username: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("profile_photo")
    val thumbnail: String? = null,
    @SerializedName("role")
    val privilege: Int = -1,
    @SerializedName("rtc_token")
    val rtcToken: String = "",
    @SerializedName("rtm_token")
    val rtmToken: String = "",
    @SerializedName("role_token")
    val roleToken: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.let {
            // Flag 0 restores a null list. A list that was present but empty arrives as flag 1
            // with size 0 and becomes an empty ArrayList.
            if (it.readInt() == 0)
                null
            else {
                // Each of the size entries is rebuilt with ResponseError.CREATOR, in the order
                // writeToParcel emitted them.
                val size = it.readInt()
                ArrayList<ResponseError>(size).apply {
                    repeat(size) { _ -> add(ResponseError.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Method that converts the instance of [LiveRequester] into [LiveAttendee]
     *
     * @return [LiveAttendee]
     */
    fun toLiveAttendee() = with(userId) {
        // Inside with(userId), this is the Int userId, while the other names still resolve to the
        // requester's properties. The attendee starts online, not speaking and with BAD network
        // quality. songListening and reactionId keep LiveAttendee's defaults of null and -1.
        LiveAttendee(
            userId = this,
            username = username,
            name = name,
            thumbnail = thumbnail,
            privilege = privilege,
            canSpeak = (privilege == LiveRole.MODERATOR.role) || (privilege == LiveRole.SPEAKER.role),
            isOffline = false,
            isSpeaking = false,
            networkQuality = LiveNetworkQuality.BAD
        )
    }

    /**
     * Method that converts the instance of [LiveRequester] into equivalent [MyDetailsInLive]
     *
     * @return [MyDetailsInLive]
     */
    fun toLiveMember() = with(userId) {
        // The same canSpeak rule as toLiveAttendee applies, and the rtc, rtm and role tokens are
        // copied across unchanged.
        MyDetailsInLive(
            userId = this, username = username, name = name, thumbnail = thumbnail,
            privilege = privilege,
            canSpeak = (privilege == LiveRole.MODERATOR.role) || (privilege == LiveRole.SPEAKER.role),
            rtcToken = rtcToken, rtmToken = rtmToken, roleToken = roleToken
        )
    }

    /**
     * The field order here must mirror the Parcel constructor, starting with the error block and
     * ending with roleToken.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        // A null list is written as a single 0 so that the reader can tell it apart from an empty
        // list.
        if (errors == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(errors.size)
            // Each error writes its own layout, which must match what ResponseError.CREATOR reads
            // back in the constructor.
            errors.forEach { it.writeToParcel(this, flags) }
        }
        writeInt(userId)
        writeString(username)
        writeString(name)
        writeString(thumbnail)
        writeInt(privilege)
        writeString(rtcToken)
        writeString(rtmToken)
        writeString(roleToken)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Exposed as a static field so that Android's Parcelable lookup can find the creator.
         */
        @JvmField
        val CREATOR = RequesterCreator()
    }

    class RequesterCreator : Parcelable.Creator<LiveRequester> {
        override fun createFromParcel(source: Parcel): LiveRequester {
            return LiveRequester(source)
        }

        override fun newArray(size: Int): Array<LiveRequester?> {
            return arrayOfNulls(size)
        }
    }
}
