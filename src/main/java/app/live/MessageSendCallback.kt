/*
 * Passes each sent RTM message back to the live room's message handler through onSendFinished once
 * sending ends, in the same way for success and for failure.
 */
package app.live

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmMessage

class MessageSendCallback(private val client: RtmManager2, private val message: RtmMessage) :
    ResultCallback<Void?> {

    override fun onFailure(errorInfo: ErrorInfo) {
        LiveRoomController.messageHandler.onSendFinished(message)
    }

    override fun onSuccess(result: Void?) {
        LiveRoomController.messageHandler.onSendFinished(message)
    }
}
