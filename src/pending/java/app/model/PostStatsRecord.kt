package app.model

import annotations.Excluded
import json.JsonName

/**
 * id and sid are marked Excluded, so only the play fields below reach the JSON; the rest use
 * snake_case names via JsonName.
 */
data class PostStatsRecord(
    @field:Excluded
    val id: Long,

    @field:Excluded
    val sid: String,

    val pid: String,
    @field:JsonName("full_play") val fullPlay: Boolean,
    @field:JsonName("percentage_play") val percentagePlay: Float,
    @field:JsonName("start_time") val startTime: String,
    @field:JsonName("end_time") val endTime: String,
    @field:JsonName("app_version") val appVersion: Int
)
