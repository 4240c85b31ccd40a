/*
 * Topic read from JSON "pk" and "name"; isSelected has no annotation, so it maps by its field
 * name.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class Topic(
    @SerializedName("pk") val id: Int,
    @SerializedName("name") val topic: String,
    val isSelected: Boolean
)
