/*
 * Implements the RTM result callback with success and failure handlers that do nothing.
 */
package app.live

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

@Suppress("EmptyMethod")
class EmptyResultCallback : ResultCallback<Void> {

    override fun onFailure(errorInfo: ErrorInfo?) {
    }

    override fun onSuccess(result: Void?) {
    }
}
