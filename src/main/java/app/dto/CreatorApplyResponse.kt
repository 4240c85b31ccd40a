/*
 * Holds the contact details, links, errors and optional inactive reason returned for a creator
 * application.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.ResponseError

/**
 * Contact fields default to empty strings while errors, links and inactiveReason default to null,
 * so code that builds one passes only the values it has.
 */
data class CreatorApplyResponse(
  @SerializedName("errors")
  val errors: List<ResponseError>? = null,
  @SerializedName("contact_address")
  val address: String = "",
  @SerializedName("contact_street")
  val street: String = "",
  @SerializedName("contact_city")
  val city: String = "",
  @SerializedName("contact_state")
  val state: String = "",
  @SerializedName("contact_country")
  val country: String = "",
  @SerializedName("contact_pincode")
  val pincode: String = "",
  @SerializedName("contact_info")
  val contactInfo: String = "",
  @SerializedName("links")
  val links: List<String>? = null,
    @SerializedName("inactive_reason")
  val inactiveReason: String? = null
)
