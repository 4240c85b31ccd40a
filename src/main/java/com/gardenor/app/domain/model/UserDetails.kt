/*
 * UserDetails holds a user's profile as Gson parses it from the JSON keys named in each
 * SerializedName, and it travels between Android components as a Parcelable. writeToParcel writes
 * the fields in one fixed order, and CREATOR.createFromParcel reads them back in that same order,
 * so adding, removing or moving a field means changing both sides together. Each nullable list is
 * written as a presence flag, then a size, then each element through that element's own parcel
 * methods. toUser, displayName and getFirstErrorMessage build smaller values from the parsed data.
 */
package com.gardenor.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * errors, followers, following and lastOnlineDate are private, so outside code reaches them only
 * through getFirstErrorMessage and the parcel round trip.
 */
data class UserDetails(
    @SerializedName("errors")
    private val errors: List<ResponseError>?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("about")
    val about: String,
    @SerializedName("profile_photo")
    val thumbnail: String?,
    @SerializedName("followers")
    private val followers: List<User>?,
    @SerializedName("following")
    private val following: List<User>?,
    @SerializedName("is_following")
    val isFollowing: Boolean,
    @SerializedName("followers_count")
    val followersCount: Long,
    @SerializedName("following_count")
    val followingCount: Long,
    @SerializedName("website")
    val website: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("streak_count")
    val streakCount: Long,
    @SerializedName("listen_count")
    val listenCount: Long,
    @SerializedName("is_me")
    val isMe: Boolean,
    @SerializedName("is_follower")
    val isFollower: Boolean,
    @SerializedName("started_at")
    val startedAt: String?,
    @SerializedName("share_url")
    val shareUrl: String,
    @SerializedName("online")
    val isOnline: Boolean,
    @SerializedName("last_online")
    private val lastOnlineDate: Date?,
    // Sent only in the signed-in user's own details (sign-in, profile), never in another user's.
    @SerializedName("email")
    val email: String = "",
    @SerializedName("mobile")
    val mobileNumber: String? = null,
    // Also only in the user's own details: how far the user got in onboarding, and the user's app token.
    @SerializedName("onboarding_status")
    val onboardingStatus: String? = null,
    @SerializedName("token")
    val token: String? = null
) : Parcelable {

    /**
     * This throws if username is null. Both follow flags are copied from what
     * isFollowing and isFollower hold.
     */
    fun toUser(): User {
        // Only seven fields carry over to the User, and the counts, lists, contact fields and
        // token are left behind.
        return User(
            username = username!!,
            name = name,
            thumbnail = thumbnail,
            isFollowing = isFollowing,
            isFollower = isFollower,
            isMe = isMe,
            startedAt = startedAt)
    }

    // This hides a name that is just "@" plus the username: with username "rose", the name "@rose"
    // gives "" and the name "Rose" gives "Rose".
    val displayName: String
        get() = if (name == "@$username") "" else name

    // This gives null when errors is null or empty, or when the first error's detail is null, and
    // it ignores every error after the first.
    fun getFirstErrorMessage(): String? {
        return errors?.firstOrNull()?.detail
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
    // when it rebuilds a Parcelable.
    companion object CREATOR : Parcelable.Creator<UserDetails> {
        override fun createFromParcel(parcel: Parcel): UserDetails {
            // Every read below must match writeToParcel's order and types one for one, or each
            // later field is read from the wrong bytes.
            return UserDetails(
                errors = if (parcel.readInt() == 0) null else {
                    // The size is present only when the flag was 1. For example, the bytes 1, 2
                    // are followed by two ResponseError records.
                    val arraySize = parcel.readInt()
                    ArrayList<ResponseError>(arraySize).apply {
                        repeat(arraySize) {
                            add(ResponseError.createFromParcel(parcel))
                        }
                    }
                }
                , username = parcel.readString(),
                name = parcel.readString()!!,
                about = parcel.readString()!!,
                thumbnail = parcel.readString(),
                followers = if (parcel.readInt() == 0) null else {
                    val arraySize = parcel.readInt()
                    ArrayList<User>(arraySize).apply {
                        repeat(arraySize) {
                            add(User.createFromParcel(parcel))
                        }
                    }
                },
                following = if (parcel.readInt() == 0) null else {
                    val arraySize = parcel.readInt()
                    ArrayList<User>(arraySize).apply {
                        repeat(arraySize) {
                            add(User.createFromParcel(parcel))
                        }
                    }
                },
                isFollowing = parcel.readInt() != 0,
                followersCount = parcel.readLong(),
                followingCount = parcel.readLong(),
                website = parcel.readString()!!,
                location = parcel.readString()!!,
                streakCount = parcel.readLong(),
                listenCount = parcel.readLong(),
                isMe = parcel.readInt() != 0,
                isFollower = parcel.readInt() != 0,
                startedAt = parcel.readString(),
                shareUrl = parcel.readString()!!,
                isOnline = parcel.readInt() != 0,
                lastOnlineDate = parcel.readSerializable() as Date?,
                email = parcel.readString() ?: "",
                mobileNumber = parcel.readString(),
                onboardingStatus = parcel.readString(),
                token = parcel.readString()
            )
        }

        /**
         * The Creator contract requires this, and it returns an array of nulls for the framework
         * to fill.
         */
        override fun newArray(size: Int): Array<UserDetails?> {
            return arrayOfNulls(size)
        }
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only flag 0. An empty list writes 1 and then size 0, so it comes back
        // as an empty list rather than null.
        if (errors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errors.size)
            errors.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(username)
        dest.writeString(name)
        dest.writeString(about)
        dest.writeString(thumbnail)
        if (followers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(followers.size)
            followers.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (following == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(following.size)
            following.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // Booleans are written as 1 or 0 and read back with != 0.
        dest.writeInt(if (isFollowing) 1 else 0)
        dest.writeLong(followersCount)
        dest.writeLong(followingCount)
        dest.writeString(website)
        dest.writeString(location)
        dest.writeLong(streakCount)
        dest.writeLong(listenCount)
        dest.writeInt(if (isMe) 1 else 0)
        dest.writeInt(if (isFollower) 1 else 0)
        dest.writeString(startedAt)
        dest.writeString(shareUrl)
        dest.writeInt(if (isOnline) 1 else 0)
        // Date is written through Java serialization, and a null date reads back as null through
        // the cast in createFromParcel.
        dest.writeSerializable(lastOnlineDate)
        dest.writeString(email)
        dest.writeString(mobileNumber)
        dest.writeString(onboardingStatus)
        // The token is the last field read, so anything added after it must also be added at the
        // end of createFromParcel.
        dest.writeString(token)
    }
}
