package app.dto

import app.annotations.Alias

/**
 * isSelected has no alias, so it holds local selection state, not server data.
 */
data class Topic(
    @Alias("pk") val id: Int,
    @Alias("name") val topic: String,
    val isSelected: Boolean
)
