/*
 * Request body that sends a contact address under contact_address.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class ApplyForCreatorBody(
    @SerializedName("contact_address")
    val address: String
)
