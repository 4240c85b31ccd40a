package app.dto

import com.gardenor.app.domain.model.Comment
import com.gardenor.app.domain.model.ResponseError

/**
 * Only comments lacks a default: errors and nextPage default to null, count to 0.
 */
data class Comments(@D7.b_2("errors")
                    val errors: List<ResponseError>? = null,
                    @D7.b_2("count")
                    val count: Int = 0,
                    @D7.b_2("next")
                    val nextPage: String? = null,
                    @D7.b_2("results")
                    val comments: List<Comment>)
