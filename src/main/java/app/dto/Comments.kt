/*
 * Holds one page of comments from the server, with an optional list of errors.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.Comment
import com.gardenor.app.domain.model.ResponseError

/**
 * The defaults for errors, count and nextPage apply to instances built in Kotlin; comments has no
 * default and must always be given.
 */
data class Comments(@SerializedName("errors")
                    val errors: List<ResponseError>? = null,
                    @SerializedName("count")
                    val count: Int = 0,
                    @SerializedName("next")
                    val nextPage: String? = null,
                    @SerializedName("results")
                    val comments: List<Comment>)
