/*
 * Holds a user as parsed by Gson from JSON and moves it between Android components as a
 * Parcelable. Strings are written directly and the three flags are written as ints 1 or 0, all in
 * declaration order, and the parcel constructor reads them back in that same order. toUserDetails
 * widens the user into a UserDetails.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class User(
        @SerializedName("username")
        val username: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("profile_photo")
        val thumbnail: String?,
        @SerializedName("is_following")
        val isFollowing: Boolean,
        @SerializedName("is_follower")
        val isFollower: Boolean,
        @SerializedName("is_me")
        val isMe: Boolean,
        @SerializedName("started_at")
        val startedAt: String?
) : Parcelable {
    /**
     * Username and name are asserted non-null on read, so a parcel with a null in either position
     * throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(name)
        parcel.writeString(thumbnail)
        parcel.writeInt(if (isFollowing) 1 else 0)
        parcel.writeInt(if (isFollower) 1 else 0)
        parcel.writeInt(if (isMe) 1 else 0)
        parcel.writeString(startedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only username, name, thumbnail, the two follow flags, isMe and startedAt carry over. Every
     * remaining argument gets null, an empty string, a new empty list, zero, false or the current
     * Date.
     */
    fun toUserDetails(): UserDetails {
        return UserDetails(
                null,
                username,
                name,
                "",
                thumbnail,
                mutableListOf(),
                mutableListOf(),
                isFollowing,
                0,
                0,
                "",
                "",
                0,
                0,
                isMe,
                isFollower,
                startedAt,
                "",
                false,
                Date()
        )
    }
}
