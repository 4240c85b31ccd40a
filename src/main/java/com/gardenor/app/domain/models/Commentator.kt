/*
 * Holds a comment author's name, optional slug and optional thumbnail. It writes them to a Parcel
 * as three strings in that order, and CommentatorCreator reads them back in the same order.
 */
package com.gardenor.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Commentator(
        val name: String,
        val slug: String?,
        val thumbnail: String?
) : Parcelable {
    class CommentatorCreator : Parcelable.Creator<Commentator> {
        /**
         * name is read with !!, so a null first string throws here. Inside a Comment parcel these
         * three strings follow the presence flag directly.
         */
        override fun createFromParcel(parcel: Parcel): Commentator =
                Commentator(parcel.readString()!!, parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Commentator?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Commentator> = CommentatorCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.slug)
        parcel.writeString(this.thumbnail)
    }
}
