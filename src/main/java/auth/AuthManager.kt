/*
 * Contract for initialising auth with a context and API key, logging in by token or by password,
 * and logging out.
 */
package auth

import android.content.Context

interface AuthManager {
    fun initWithContext(context: Context, apiKey: String): Boolean
    fun login(token: String)
    fun login(username: String, password: String)
    fun logout()
}
