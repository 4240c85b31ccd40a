/*
 * Gson-mapped carousel entry that adds derived values on top of its raw fields: a display price, a
 * StationType mapped from the content model, two flags that group the live model kinds, and a copy
 * into a CarouselSocketItem marked as started. Each derived value is recomputed from the stored
 * fields on every access.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.CarouselSocketMessageType
import com.gardenor.app.domain.model.OrderStatus
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.domain.model.StationType

data class CarouselPost(
    @field:SerializedName("slug") val slug: String,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("thumbnail") val thumbnail: String?,
    @field:SerializedName("model") val model: PostContentType,
    @field:SerializedName("is_premium") val isPremium: Boolean,
    @field:SerializedName("amount") val amount: String,
    @field:SerializedName("amount_currency") val currency: String,
    @field:SerializedName("owned") val isOwned: Boolean,

    @field:SerializedName("order_status") val orderStatus: OrderStatus?
) {
    // Rupee price with the fractional part truncated
    val priceLabel: String
        get() {
            // The amount is parsed as a float and then truncated toward zero, so "149.99" becomes
            // "₹149"; an amount that is not a number throws NumberFormatException.
            val amountNumber = amount.toFloat().toInt()
            return "₹$amountNumber"
        }

    val stationType: StationType
        get() {
            // Only the five listed models map to a station kind; every other PostContentType,
            // including the live ones, yields StationType.NOTHING.
            return when (model) {
                PostContentType.ARTIST -> StationType.ARTIST
                PostContentType.GENRE -> StationType.GENRE
                PostContentType.CHANNEL -> StationType.CHANNEL
                PostContentType.PLAYLIST -> StationType.PLAYLIST
                PostContentType.STATION -> StationType.STATION
                else -> StationType.NOTHING
            }
        }

    val isLiveUserContent: Boolean
        get() {
            return (model == PostContentType.LIVE_USER_PRIVATE || model == PostContentType.LIVE_USER_PUBLIC)
        }

    val isLiveSession: Boolean
        get() {
            return (model == PostContentType.LIVE_SESSION_CHN || model == PostContentType.LIVE_USER_PLAYLIST)
        }

    /**
     * Copies the post's fields in constructor order and sets the message type to the IS_STARTED
     * value; orderStatus is not carried over.
     */
    fun toStartedSocketPost(): CarouselSocketItem {
        return CarouselSocketItem(
            this.slug,
            this.title,
            this.thumbnail,
            this.model,
            this.isPremium,
            this.amount,
            this.currency,
            this.isOwned,
            CarouselSocketMessageType.IS_STARTED.value
        )
    }
}
