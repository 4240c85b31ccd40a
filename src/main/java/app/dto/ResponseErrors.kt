package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.ResponseError

/**
 * The list is mutable through var, so it can be replaced after parsing.
 */
data class ResponseErrors(
    @field:Alias("errors") var errorList: List<ResponseError>
)
