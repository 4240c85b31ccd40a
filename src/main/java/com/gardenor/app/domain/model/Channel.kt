/*
 * Holds a channel read by Gson from JSON and makes it Parcelable, writing name, slug, thumbnail
 * and the model's enum name in an order the Parcel constructor must read back identically.
 * toStationData copies these fields into a StationData.
 */
package com.gardenor.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("name") val name: String,
    @SerializedName("slug") val slug: String?,
    @SerializedName("thumbnail") val thumbnail : String?,
    @SerializedName("model") val model : ChannelModelType
) : Parcelable {
    /**
     * A null name or model read here throws at !!, and a model name matching no constant makes
     * valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        ChannelModelType.valueOf(parcel.readString()!!)
    )

    fun toStationData(user : User?): StationData
    {
        // Starts from a StationData built with fixed positional values and overrides a few fields:
        // a null slug becomes "", and isOwner is true only for a non-null user whose isMe is true.
        return StationData("", null, "", "", StationType.NOTHING, null, null, false, false, 0L, 0L, null, false, false, false, false, "").copy(
            name = this@Channel.name,
            stationSlug = this@Channel.slug?:"",
            category = when(this@Channel.model){
                // Any model other than USER_STATION or PLAYLIST, NOTHING included, becomes
                // STATION.
                ChannelModelType.USER_STATION -> StationType.CHANNEL
                ChannelModelType.PLAYLIST -> StationType.PLAYLIST
                else -> StationType.STATION
            },
            thumbnail = this@Channel.thumbnail,
            isOwner = user?.isMe == true,
            startedAt = null
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeString(thumbnail)
        // The enum name is written, not its model string, so the constructor can restore it with
        // valueOf.
        dest.writeString(model.name)
    }

    companion object {
        @JvmField
        val CREATOR = ChannelCreator()
    }

    class ChannelCreator : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel): Channel {
            return Channel(parcel)
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }

    }
}
