/*
 * Carries one error entry (detail, status, code) parsed by Gson from JSON and passed between
 * Android components as a Parcelable. The parcel constructor reads the three strings back in the
 * same order that writeToParcel writes them.
 */
package com.gardenor.app.domain.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ResponseError(
        @SerializedName("detail")
        val detail: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("code")
        val code: String
) : Parcelable {
    /**
     * Each readString is asserted non-null, so a parcel that holds a null string at any of these
     * positions throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
        parcel.writeString(status)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseError> {
        override fun createFromParcel(parcel: Parcel): ResponseError {
            return ResponseError(parcel)
        }

        override fun newArray(size: Int): Array<ResponseError?> {
            return arrayOfNulls(size)
        }
    }
}
