/*
 * Parcelable description of a recorded audio file, like AudioFile but keyed by id and without a
 * duplicate name.
 */
package com.gardenor.app.data.db.entities

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class RecordedFile(
    val id: Long,
    val name: String,
    val contentUri: Uri,
    val artistName: String,
    val duration: Int,
    val size: Long,
    val filePath: String,
    val isRecorded: Boolean,
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them; a null string or Uri read here
     * fails on the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readParcelable(RecordedFile::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(contentUri, flags)
        parcel.writeString(artistName)
        parcel.writeInt(duration)
        parcel.writeLong(size)
        parcel.writeString(filePath)
        // The flag is written as 1 or 0 and any non-zero Int reads back as true.
        parcel.writeInt(if (isRecorded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to recreate RecordedFile objects from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RecordedFile> {
        override fun createFromParcel(parcel: Parcel): RecordedFile {
            return RecordedFile(parcel)
        }

        override fun newArray(size: Int): Array<RecordedFile?> {
            return arrayOfNulls(size)
        }
    }

}
