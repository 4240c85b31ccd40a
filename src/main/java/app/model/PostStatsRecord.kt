package app.model

import com.google.gson.annotations.SerializedName

/**
 * id and sid are transient fields, which Gson skips, so only the play fields below reach the JSON;
 * the rest use snake_case names via SerializedName.
 */
data class PostStatsRecord(
    @Transient
    val id: Long,

    @Transient
    val sid: String,

    val pid: String,
    @field:SerializedName("full_play") val fullPlay: Boolean,
    @field:SerializedName("percentage_play") val percentagePlay: Float,
    @field:SerializedName("start_time") val startTime: String,
    @field:SerializedName("end_time") val endTime: String,
    @field:SerializedName("app_version") val appVersion: Int
)
