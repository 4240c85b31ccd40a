/*
 * Gson-mapped wrapper whose errors key holds a reassignable ResponseError list.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.ResponseError

data class ResponseErrors(
    @field:SerializedName("errors") var errorList: List<ResponseError>
)
