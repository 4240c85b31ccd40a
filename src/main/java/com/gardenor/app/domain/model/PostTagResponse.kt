/*
 * Holds a tag as a primary key and a name, parsed by Gson, parcelled as the key then the name, and
 * identified by name.
 */
package com.gardenor.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import identity.Identifiable

data class PostTagResponse(
    @field:SerializedName("pk") val primaryKey: Int,
    @field:SerializedName("name") val name: String
) : Parcelable, Identifiable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(primaryKey)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses name, not primaryKey, as the id, so two tags with the same name but different keys
     * share an id.
     */
    override fun getId(): String {
        return name
    }

    /**
     * Returns just the name, so string conversion shows the tag's label instead of the data class
     * form.
     */
    override fun toString() = name

    companion object CREATOR : Parcelable.Creator<PostTagResponse> {
        override fun createFromParcel(parcel: Parcel): PostTagResponse {
            return PostTagResponse(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PostTagResponse?> {
            return arrayOfNulls(size)
        }
    }
}
