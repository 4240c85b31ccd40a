/*
 * Holds a playlist parsed by Gson from JSON and passed between Android components as a Parcelable.
 * Gson fills the fields from the annotated names, while the parcel path writes and reads the same
 * thirteen values in one fixed order, so writeToParcel and createFromParcel must change together.
 */
package com.gardenor.app.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.util2.AppUtils

data class Playlist(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("slug") val slug: String,
    @field:SerializedName("thumbnail") val thumbnail: String?,
    @field:SerializedName("description") val description: String,
    @field:SerializedName("amount") val amount: String,
    @field:SerializedName("amount_currency") val currency: String,
    @field:SerializedName("free_samples") val freeSamples: Int,
    @field:SerializedName("count") val count: Int,
    @field:SerializedName("ordered") val ordered: Boolean,
    @field:SerializedName("share_url") val shareUrl: String?,
    @field:SerializedName("is_premium") val isPremium: Boolean,
    @field:SerializedName("sku") val skuId: String?,
    @field:SerializedName("order_status") val orderStatus: OrderStatus
) : Parcelable {

    /**
     * Parses amount as a float and truncates it, so "499.00" gives 499 and "99.99" gives 99, then
     * prefixes the rupee sign; the currency field is not consulted, and a non-numeric amount
     * throws NumberFormatException.
     */
    fun getFormattedAmount() = "\u20b9 ${amount.toFloat().toInt()}"

    fun getCountText(): String {
        return AppUtils.formatCount(count.toLong())
    }

    /**
     * Booleans go in as 1 or 0 ints and nullable strings are written as they are; createFromParcel
     * must read them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeString(thumbnail)
        dest.writeString(description)
        dest.writeString(amount)
        dest.writeString(currency)
        dest.writeInt(freeSamples)
        dest.writeInt(count)
        dest.writeInt(if (ordered) 1 else 0)
        dest.writeString(shareUrl)
        dest.writeInt(if (isPremium) 1 else 0)
        dest.writeString(skuId)
        // Stored by constant name, such as ORDER_PAID rather than paid, so renaming a constant
        // breaks reading any parcel that holds the old name.
        dest.writeString(orderStatus.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Playlist> {
        override fun createFromParcel(parcel: Parcel): Playlist {
            // Non-null slots are read with !!, so a null there throws; only thumbnail, shareUrl
            // and skuId stay nullable, and OrderStatus.valueOf throws on an unknown name.
            return Playlist(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!.let { OrderStatus.valueOf(it) }
            )
        }

        override fun newArray(size: Int): Array<Playlist?> {
            return arrayOfNulls(size)
        }
    }
}
