/*
 * Holds one post pid, which is an empty string when built without arguments.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class PostId (
    @SerializedName("pid") val pid: String = "",
)
