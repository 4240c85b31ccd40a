package app.network.tls

import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Only the protocol calls declare exceptions, so isSupported and isAvailable can pick an adapter
 * before any of them run.
 */
interface SocketAdapter {

    /**
     * Returns true if this adapter handles the given socket.
     */
    fun isSupported( sslSocket : SSLSocket) : Boolean

    /**
     * Returns true if this adapter can be used
     */
    fun isAvailable() : Boolean

    /**
     * Returns the application protocol selected on the socket, or null.
     */
    @Throws(NoSuchMethodException::class)
    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    /**
     * Sets the application protocols on this socket.
     */
    @Throws(IOException::class, NoSuchMethodException::class)
    fun configureProtocols(
        sslSocket : SSLSocket,
        hostname: String?,
        protocols: List<Protocol>

    )
}
