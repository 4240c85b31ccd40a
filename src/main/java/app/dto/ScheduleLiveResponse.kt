package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.ResponseError

/**
 * Fields default to empty strings, so an error response still parses.
 */
data class ScheduleLiveResponse(
    @field:Alias("errors") val errors: List<ResponseError>?,
    @field:Alias("pid") val postId: String = "",
    @field:Alias("topic") val topic: String = "",
    @field:Alias("scheduled_for") val date: String = ""
) {
    /**
     * Throws if the errors list is present but empty; returns null when it is absent.
     */
    fun getFirstErrorCode(): String? {
        return errors?.get(0)?.code
    }

    fun getFirstErrorMessage(): String? {
        return errors?.get(0)?.detail
    }
}
