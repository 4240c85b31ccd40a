/*
 * Describes one post image with its height, width, address and id, parsed by Gson and passed as a
 * Parcelable. toString, hashCode and the parcel all list the fields as image, imageId, height,
 * width, while the constructor takes height and width first.
 */
package com.gardenor.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostImageResponse(
    @field:SerializedName("height") val height: Int,
    @field:SerializedName("width") val width: Int,
    @field:SerializedName("image") val image: String,
    @field:SerializedName("iid") val imageId: String
) : Parcelable {

    fun getImageWidthByTag() = width
    fun getImageUrl() = image
    fun getImageHeightByTag() = height

    // Fields are listed in serialized order: image, imageId, height, width
    override fun toString(): String {
        return "PostImageResponse(image=$image, imageId=$imageId, height=$height, width=$width)"
    }

    /**
     * Combines the four fields with the usual 31 multiplier in toString order; Int overflow simply
     * wraps, and the data class equals covers the same four fields, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        return ((image.hashCode() * 31 + imageId.hashCode()) * 31 + height) * 31 + width
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(imageId)
        dest.writeInt(height)
        dest.writeInt(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostImageResponse> {
        /**
         * Reads into locals in write order before calling the constructor, whose parameters start
         * with height and width, so the two orders cannot be mixed up.
         */
        override fun createFromParcel(parcel: Parcel): PostImageResponse {
            val image = parcel.readString()!!
            val imageId = parcel.readString()!!
            val height = parcel.readInt()
            val width = parcel.readInt()
            return PostImageResponse(height, width, image, imageId)
        }

        override fun newArray(size: Int): Array<PostImageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
