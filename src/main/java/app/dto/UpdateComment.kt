package app.dto

import app.annotations.Alias

/**
 * Edited comment text, serialized under the key "content" in the body.
 */
data class UpdateComment(@Alias("content") val comment: String)
