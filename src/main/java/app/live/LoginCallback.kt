/*
 * Handles the result of an RTM login. On success it runs the supplied action and marks the client
 * logged in. On failure it clears that flag, maps the error code to an RTMLoginError, and either
 * shows the error through the live room listener or logs out and calls login again for transient
 * codes.
 */
package app.live

import com.gardenor.app.utils.RTMLoginError
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class LoginCallback(
    private val successAction: CallbackInvoker,
    private val client: RtmManager2,
    private val attempt: Int,
    private val userId: String
) : ResultCallback<Void?> {

    override fun onSuccess(result: Void?) {
        (successAction.invoke())
        // The flag is set only after successAction returns, so the action still sees the earlier
        // value.
        client.isLoggedIn = true
    }

    override fun onFailure(errorInfo: ErrorInfo) {
        client.isLoggedIn = false
        // first throws NoSuchElementException if no constant's value equals the error code.
        val loginError = RTMLoginError.values().first { errorInfo.errorCode == it.value }
        when (loginError) {
            RTMLoginError.LOGIN_ERR_OK -> {
            }
            RTMLoginError.LOGIN_ERR_NOT_INITIALIZED, RTMLoginError.LOGIN_ERR_NOT_AUTHORIZED, RTMLoginError.LOGIN_ERR_TOKEN_EXPIRED, RTMLoginError.LOGIN_ERR_INVALID_TOKEN, RTMLoginError.LOGIN_ERR_INVALID_APP_ID, RTMLoginError.LOGIN_ERR_INVALID_ARGUMENT, RTMLoginError.LOGIN_ERR_REJECTED, RTMLoginError.LOGIN_ERR_UNKNOWN -> {
                LiveRoomController.instance!!.listener.showError(loginError.string)
            }
            RTMLoginError.LOGIN_ERR_TOO_OFTEN, RTMLoginError.LOGIN_ERR_TIMEOUT, RTMLoginError.LOGIN_ERR_ALREADY_LOGIN -> {
                // Transient failures: log out and try to log in again
                client.rtmClient.logout(null)
                client.login(attempt, userId, successAction )
            }
        }
    }
}
