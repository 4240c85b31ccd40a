package app.dto

import app.annotations.Alias

/**
 * The single status flag is sent under the "status" key.
 */
data class PostActionStatusBody(@Alias("status") val status: Boolean)
