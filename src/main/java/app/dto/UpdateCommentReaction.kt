package app.dto

import app.annotations.Alias

/**
 * New reaction for a comment, sent as integer "reaction_type" in the body.
 */
data class UpdateCommentReaction(@Alias("reaction_type") val reactionType: Int)
