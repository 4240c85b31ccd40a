package app.dto

import com.gardenor.app.domain.model.OrderStatus
import com.gardenor.app.domain.model.PostContentType

data class CarouselSocketItem(
  @D7.b_2("slug") val slug: String,
  @D7.b_2("title") val title: String,
  @D7.b_2("thumbnail") val thumbnail: String?,
  @D7.b_2("model") val model: PostContentType,
  @D7.b_2("is_premium") val isPremium: Boolean?,
  @D7.b_2("amount") val amount: String?,
  @D7.b_2("amount_currency") val currency: String?,
  @D7.b_2("owned") val isOwned: Boolean?,
  @D7.b_2("msg_type") val carouselSocketMessageType: Int?
) {

  /**
   * Nullable fields become false or empty strings. orderStatus is always ORDER_PAID, and
   * carouselSocketMessageType is not carried over.
   */
  fun toCarouselItem(): CarouselItem {
    return CarouselItem(
      slug = this.slug,
      title = this.title,
      thumbnail = this.thumbnail,
      model = this.model,
      isPremium = this.isPremium ?: false,
      amount = this.amount ?: "",
      amountCurrency = this.currency ?: "",
      owned = this.isOwned ?: false,
      orderStatus = OrderStatus.ORDER_PAID
    )
  }
}
