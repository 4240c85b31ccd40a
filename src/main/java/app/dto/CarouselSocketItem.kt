/*
 * Carries one carousel entry that Gson decodes from a socket message, and turns it into a
 * CarouselPost for display.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.OrderStatus
import com.gardenor.app.domain.model.PostContentType

data class CarouselSocketItem(
  @SerializedName("slug") val slug: String,
  @SerializedName("title") val title: String,
  @SerializedName("thumbnail") val thumbnail: String?,
  @SerializedName("model") val model: PostContentType,
  @SerializedName("is_premium") val isPremium: Boolean?,
  @SerializedName("amount") val amount: String?,
  @SerializedName("amount_currency") val currency: String?,
  @SerializedName("owned") val isOwned: Boolean?,
  @SerializedName("msg_type") val carouselSocketMessageType: Int?
) {

  /**
   * Absent premium and owned flags become false, and absent amount or currency become an empty
   * string; the message type is dropped and orderStatus is always ORDER_PAID.
   */
  fun toCarouselItem(): CarouselPost {
    return CarouselPost(
      slug = this.slug,
      title = this.title,
      thumbnail = this.thumbnail,
      model = this.model,
      isPremium = this.isPremium ?: false,
      amount = this.amount ?: "",
      currency = this.currency ?: "",
      isOwned = this.isOwned ?: false,
      orderStatus = OrderStatus.ORDER_PAID
    )
  }
}
