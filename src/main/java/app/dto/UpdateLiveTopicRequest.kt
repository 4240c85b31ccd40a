/*
 * Gson body that sends the new topic text under the JSON key "topic".
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UpdateLiveTopicRequest(@SerializedName("topic") val topic: String)
