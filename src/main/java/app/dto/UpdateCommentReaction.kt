/*
 * Gson body that sends an integer reaction under the JSON key "reaction_type".
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UpdateCommentReaction(@SerializedName("reaction_type") val reactionType: Int)
