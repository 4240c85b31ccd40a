/*
 * Gson-mapped report body that names an app, a model and that model's id, together with a
 * ReportPostReason and optional extra info; postId is serialized under model_id.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.ReportPostReason

data class ReportPostBody(
    @field:SerializedName("app_name") val appName: String,
    @field:SerializedName("model_name") val modelName: String,
    @field:SerializedName("model_id") val postId: String,
    @field:SerializedName("reason") val reason: ReportPostReason,
    @field:SerializedName("info") val info: String?
)
