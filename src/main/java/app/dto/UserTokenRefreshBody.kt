/*
 * Body sending the refresh token under the JSON key refresh.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UserTokenRefreshBody(@SerializedName("refresh") val refreshToken: String)
