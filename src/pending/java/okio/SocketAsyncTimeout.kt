/*
 * Timeout tied to a socket. When the timeout fires, timedOut closes the socket. Failures from
 * closing are logged at WARNING instead of being propagated, except AssertionErrors the helper
 * does not recognise.
 */
package okio

import app.util.AssertionErrorUtil
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketAsyncTimeout(val socket: Socket) : AsyncTimeout()  {

    /**
     * Builds a SocketTimeoutException with message "timeout". It chains e as the cause only when e
     * is non-null.
     */
    fun newTimeoutException(e: IOException?): IOException {
        val ioError = SocketTimeoutException("timeout")
        if (e != null) ioError.initCause(e)
        return ioError
    }

    override fun timedOut() {
        val socket = this.socket

        // Any Exception from close is logged and swallowed, so timedOut returns normally.
        try {
            socket.close()
        } catch (e: Exception) {
            OkioLogging.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            if (AssertionErrorUtil.isGetsocknameError(e)) {
                // Only the assertion errors recognised by the helper are logged; others are rethrown.
                OkioLogging.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
