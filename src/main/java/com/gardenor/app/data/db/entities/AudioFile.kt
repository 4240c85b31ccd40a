/*
 * Parcelable description of an audio track, with its name, content Uri, artist, duration, size,
 * file path and a recorded flag, so it can be placed into an Intent or Bundle.
 */
package com.gardenor.app.data.db.entities

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class AudioFile(
    val pk: Long,
    val name: String,
    val duplicateName: String,
    val contentUri: Uri,
    val artistName: String,
    val duration: Int,
    val size: Long,
    val filePath: String,
    val isRecorded: Boolean,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to either side must
     * be mirrored; a null string or Uri read here fails on the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(AudioFile::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeLong(pk)
        parcel.writeString(name)
        parcel.writeString(duplicateName)
        parcel.writeParcelable(contentUri, flags)
        parcel.writeString(artistName)
        parcel.writeInt(duration)
        parcel.writeLong(size)
        parcel.writeString(filePath)
        // The Boolean travels as an Int, 1 or 0, and the constructor reads any non-zero value back
        // as true.
        parcel.writeInt(if (isRecorded) 1 else 0)
    }

    /**
     * Zero marks that no file descriptors are held in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion has to be named CREATOR for Android to rebuild AudioFile instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AudioFile> {
        override fun createFromParcel(parcel: Parcel): AudioFile {
            return AudioFile(parcel)
        }

        override fun newArray(size: Int): Array<AudioFile?> {
            return arrayOfNulls(size)
        }
    }

}
