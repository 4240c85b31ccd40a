/*
 * Page number and topics string; only page carries a SerializedName.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class PostsRequest(
    @SerializedName("page")
    val page: Int,

    val topics: String
)
