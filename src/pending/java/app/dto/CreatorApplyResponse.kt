package app.dto

import com.gardenor.app.domain.model.ResponseError

/**
 * Each contact field defaults to an empty string, while errors, links and inactiveReason default
 * to null.
 */
data class CreatorApplyResponse(
  @D7.b_2("errors")
  val errors: List<ResponseError>? = null,
  @D7.b_2("contact_address")
  val address: String = "",
  @D7.b_2("contact_street")
  val street: String = "",
  @D7.b_2("contact_city")
  val city: String = "",
  @D7.b_2("contact_state")
  val state: String = "",
  @D7.b_2("contact_country")
  val country: String = "",
  @D7.b_2("contact_pincode")
  val pincode: String = "",
  @D7.b_2("contact_info")
  val contactInfo: String = "",
  @D7.b_2("links")
  val links: List<String>? = null,
    @D7.b_2("inactive_reason")
  val inactiveReason: String? = null
)
