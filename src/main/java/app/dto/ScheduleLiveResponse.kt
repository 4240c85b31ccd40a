/*
 * Gson-mapped reply to scheduling a live, with an optional errors list, the pid, topic and
 * scheduled time, and helpers that read the first error.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.ResponseError

data class ScheduleLiveResponse(
    @field:SerializedName("errors") val errors: List<ResponseError>?,
    @field:SerializedName("pid") val postId: String = "",
    @field:SerializedName("topic") val topic: String = "",
    @field:SerializedName("scheduled_for") val date: String = ""
) {
    /**
     * A null errors list gives null, but an empty one makes get(0) throw
     * IndexOutOfBoundsException; the same holds for the message helper.
     */
    fun getFirstErrorCode(): String? {
        return errors?.get(0)?.code
    }

    fun getFirstErrorMessage(): String? {
        return errors?.get(0)?.detail
    }
}
