/*
 * Writes push-message results into the given SharedPreferences under keys built from the request
 * id or the user id.
 */
package com.gardenor.app.messaging

import android.content.SharedPreferences

/**
 * What a push message tells the app: the answer to a song request, and the push token of the signed-in
 * Firebase user. Both are kept in the preferences that it is given.
 */
class MessagingRepository(private val preferences: SharedPreferences) {
    /**
     * A repeated requestId overwrites the earlier answer; apply saves to disk asynchronously.
     */
    fun updateRequestStatus(requestId: Int, accepted: Boolean) =
        preferences.edit().putBoolean("request_status_$requestId", accepted).apply()

    fun updateToken(uid: String, token: String) =
        preferences.edit().putString("push_token_$uid", token).apply()
}
