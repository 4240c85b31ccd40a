/*
 * Carries the pixel width and height of a post image, used as DisplayPost.meta, and makes it
 * Parcelable. writeToParcel writes width and then height as ints, and the private
 * ImagesMetaCreator reads them back in that order, so the two must stay in step.
 */
package com.gardenor.app.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ImagesMeta(
    val width: Int,
    val height: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImagesMeta> = ImagesMetaCreator()
    }

    private class ImagesMetaCreator : Parcelable.Creator<ImagesMeta> {
        override fun createFromParcel(parcel: Parcel): ImagesMeta {
            val width = parcel.readInt()
            val height = parcel.readInt()

            return ImagesMeta(
                width, height
            )
        }

        override fun newArray(size: Int): Array<ImagesMeta?> {
            return arrayOfNulls(size)
        }

    }
}
