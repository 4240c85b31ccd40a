package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.ReportPostReason

/**
 * The post id is sent under the model_id key; info may be null.
 */
data class ReportPostBody(
    @field:Alias("app_name") val appName: String,
    @field:Alias("model_name") val modelName: String,
    @field:Alias("model_id") val postId: String,
    @field:Alias("reason") val reason: ReportPostReason,
    @field:Alias("info") val info: String?
)
