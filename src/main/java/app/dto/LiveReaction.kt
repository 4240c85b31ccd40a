/*
 * Plain pair of a reaction id and an icon value, with no JSON annotations.
 */
package app.dto

data class LiveReaction(
    val reactionId: Int,
    val reactionIcon: Int,
)
