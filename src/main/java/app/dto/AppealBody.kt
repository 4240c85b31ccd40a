/*
 * Single-field body that Gson writes as a JSON object with an appeal key.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class AppealBody(
    @SerializedName("appeal") val appealInfo: String
)
