/*
 * A page of attendees with an optional next link and any errors; attendeeList defaults to an empty
 * list when it is not given.
 */
package app.dto

import com.gardenor.app.domain.model.ResponseError
import com.google.gson.annotations.SerializedName

data class AttendeesResponse(
    /**
     * Errors if any.
     */
    @SerializedName("errors")
    val errors: List<ResponseError>? = null,
    @SerializedName("next")
    val next: String? = null,
    @SerializedName("results")
    val attendeeList: List<Attendee> = mutableListOf(),
)
