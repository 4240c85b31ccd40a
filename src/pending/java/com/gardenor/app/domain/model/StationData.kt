package com.gardenor.app.domain.model

import D7.b_2
import android.os.Parcel
import android.os.Parcelable

data class StationData(
        @b_2("slug")
        val stationSlug: String,
        @b_2("errors")
        val errors: List<ResponseError>?,
        @b_2("name")
        val name: String,
        @b_2("description")
        val description: String,
        @b_2("category")
        val category: StationType,
        @b_2("thumbnail")
        val thumbnail: String?,
        @b_2("owner")
        val owner: User?,
        @b_2("is_owner")
        val isOwner: Boolean,
        @b_2("is_public")
        val isPublic: Boolean,
        @b_2("subscription_status")
        val subscriptionStatus: Long,
        @b_2("subscribers_count")
        val subscribersCount: Long,
        @b_2("started_at")
        val startedAt: String?,
        @b_2("can_subscribe")
        val canSubscribe: Boolean,
        @b_2("can_view_subscribers")
        val canViewSubscribers: Boolean,
        @b_2("can_view_posts")
        val canViewPosts: Boolean,
        @b_2("can_join_live")
        val canJoinLive: Boolean,
        @b_2("share_url")
        val shareUrl: String
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; each nullable object is preceded
     * by an int flag, 0 meaning null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0)
                null
            else
                mutableListOf<ResponseError>().apply {
                    // After the non-null flag comes the element count, then each ResponseError in
                    // turn, so an empty list still writes flag 1 and count 0.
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
     * True only when all three permissions hold; any single false makes the station not fully
     * accessible.
     */
    fun isFullyAccessible() = canJoinLive && canViewPosts && canViewSubscribers

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stationSlug)
        parcel.apply {
            // Writes 0 for null and 1 for a present list, so a null list and an empty list stay
            // distinct after unparcelling.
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
        // Writes the constant name, matching the valueOf call used when reading.
        parcel.writeString(category.name)
        parcel.writeString(thumbnail)
        parcel.apply {
            // Same 0/1 presence flag as the errors list, followed by the owner's own fields when
            // present.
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
     * PLAYLIST is the constant whose type code is "USR".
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
