/*
 * A factory function that builds a new Messenger, with a handler running on the main looper, each
 * time it is invoked.
 */
package messaging

import android.os.Looper
import android.os.Messenger
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.LiveMessageHandler

/**
 * HomeActivity's lazy replyMessenger: the messenger that the live service answers to, handled on
 * the main thread by LiveMessageHandler.
 */
class MessengerProvider(private val kind: Int, private val activity: HomeActivity) : () -> Messenger {
    override fun invoke(): Messenger = Messenger(LiveMessageHandler(activity, Looper.getMainLooper()))
}
