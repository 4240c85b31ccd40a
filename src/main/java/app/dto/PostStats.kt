/*
 * Post counters for listens, likes and dislikes, each zero when absent.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class PostStats(
    @SerializedName("listen_count")
    val listenCount: Long = 0L,
    @SerializedName("likes")
    val likes: Long = 0L,
    @SerializedName("dislikes")
    val dislikes: Long = 0L
)
