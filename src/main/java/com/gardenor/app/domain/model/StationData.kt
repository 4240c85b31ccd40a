/*
 * Describes a station as parsed by Gson from JSON and moves it between Android components as a
 * Parcelable. writeToParcel and the parcel constructor must stay in step: fields go out and come
 * back in declaration order. Each nullable nested value is preceded by an int presence flag,
 * booleans travel as ints, and the category travels as its enum constant name. The nested errors
 * and owner reuse the ResponseError and User parcel code, so changing either of those formats
 * changes this one too.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class StationData(
        @SerializedName("slug")
        val stationSlug: String,
        @SerializedName("errors")
        val errors: List<ResponseError>?,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("category")
        val category: StationType,
        @SerializedName("thumbnail")
        val thumbnail: String?,
        @SerializedName("owner")
        val owner: User?,
        @SerializedName("is_owner")
        val isOwner: Boolean,
        @SerializedName("is_public")
        val isPublic: Boolean,
        @SerializedName("subscription_status")
        val subscriptionStatus: Long,
        @SerializedName("subscribers_count")
        val subscribersCount: Long,
        @SerializedName("started_at")
        val startedAt: String?,
        @SerializedName("can_subscribe")
        val canSubscribe: Boolean,
        @SerializedName("can_view_subscribers")
        val canViewSubscribers: Boolean,
        @SerializedName("can_view_posts")
        val canViewPosts: Boolean,
        @SerializedName("can_join_live")
        val canJoinLive: Boolean,
        @SerializedName("share_url")
        val shareUrl: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0)
                null
            else
                mutableListOf<ResponseError>().apply {
                    repeat(parcel.readInt()) {
                        add(ResponseError.CREATOR.createFromParcel(parcel))
                    }
                },
            parcel.readString()!!,
            parcel.readString()!!,
            StationType.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!
    ) {
    }

    /**
     * True only when live joining, post viewing and subscriber viewing are all allowed.
     */
    fun isFullyAccessible() = canJoinLive && canViewPosts && canViewSubscribers

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stationSlug)
        parcel.apply {
            // Null and empty lists stay distinct: null writes only 0, while an empty list writes 1
            // and then a size of 0.
            if (errors == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(errors.size)
                errors.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
        parcel.writeString(name)
        parcel.writeString(description)
        // Writes the constant name such as CHANNEL, not the type code such as CHN.
        parcel.writeString(category.name)
        parcel.writeString(thumbnail)
        parcel.apply {
            if (owner == null)
                writeInt(0)
            else {
                writeInt(1)
                owner.writeToParcel(this, flags)
            }
        }
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeInt(if (isPublic) 1 else 0)
        parcel.writeLong(subscriptionStatus)
        parcel.writeLong(subscribersCount)
        parcel.writeString(startedAt)
        parcel.writeInt(if (canSubscribe) 1 else 0)
        parcel.writeInt(if (canViewSubscribers) 1 else 0)
        parcel.writeInt(if (canViewPosts) 1 else 0)
        parcel.writeInt(if (canJoinLive) 1 else 0)
        parcel.writeString(shareUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The owner is counted as a subscriber as well
    fun getTotalSubscribersCount() =
            if ((owner != null)) subscribersCount + 1 else subscribersCount

    /**
     * True for the CHANNEL and PLAYLIST categories; PLAYLIST carries the USR code.
     */
    val isChannelOrPlaylist: Boolean
        get() = category == StationType.CHANNEL || category == StationType.PLAYLIST

    companion object CREATOR : Parcelable.Creator<StationData> {
        override fun createFromParcel(parcel: Parcel): StationData {
            return StationData(parcel)
        }

        override fun newArray(size: Int): Array<StationData?> {
            return arrayOfNulls(size)
        }
    }
}
