/*
 * Gson body that sends the comment text under the JSON key "content".
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UpdateComment(@SerializedName("content") val comment: String)
