/*
 * Body carrying a single true-or-false status flag under the key status.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class PostActionStatusBody(@SerializedName("status") val status: Boolean)
