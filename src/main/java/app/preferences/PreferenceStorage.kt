/*
 * Wraps two SharedPreferences files. The signed-in profile is stored as Gson JSON under one key,
 * and the auth token is derived from it on each call. The language setting is read from the same
 * file.
 */
package app.preferences

import android.content.SharedPreferences
import app.dto.ProfileDetails
import app.factories.Token
import com.google.gson.Gson

/**
 * The app's stored settings and session: preferences is "saras_preferences" (settings, topics,
 * the signed-in profile with its tokens), appPreferences is "saras_app_preferences".
 */
class PreferenceStorage(
    val preferences: SharedPreferences,
    val appPreferences: SharedPreferences
) {

    /**
     * The profile saved at sign-in, with its tokens, or null when nobody is signed in.
     */
    fun getProfile(): ProfileDetails? =
        preferences.getString(KEY_PROFILE, null)?.let { Gson().fromJson(it, ProfileDetails::class.java) }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * getProfile right after sees the new profile.
     */
    fun saveUserProfile(profile: ProfileDetails) {
        preferences.edit().putString(KEY_PROFILE, Gson().toJson(profile)).apply()
    }

    /**
     * The tokens of the saved profile, with their expiry times in epoch milliseconds.
     */
    fun getAuthToken(): Token? = getProfile()?.let {
        // Each call parses the stored JSON again, so the token always matches the latest saved
        // profile.
        Token(it.accessToken, it.refreshToken, it.accessTokenExpiration.time, it.refreshTokenExpiration.time)
    }

    /**
     * The language the user picked in the app settings ("app_language"), "en" until then.
     */
    fun getAppLanguage(): String = preferences.getString("app_language", null) ?: "en"

    companion object {
        /**
         * getProfile and saveUserProfile share this key; changing it makes every stored sign-in
         * unreadable.
         */
        const val KEY_PROFILE = "profile_details"
    }
}
