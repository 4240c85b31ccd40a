/*
 * Wraps a factory so the real socket adapter is built only when the first matching socket arrives.
 * Protocol calls go through getDelegate, which creates the delegate once under a lock and then
 * reuses it. When nothing has matched yet, those calls do nothing and return null.
 */
package app.network.tls

import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * A SocketAdapter whose delegate adapter is created by the factory once a matching socket is seen.
 */
class DeferredSocketAdapter2 constructor(
    val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {
    /**
     * Once set, this delegate is returned for every later socket, even ones the factory would not
     * match.
     */
    var delegate : SocketAdapter? = null

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return   socketAdapterFactory.matchesSocket(sslSocket)
    }

    override fun isAvailable(): Boolean {
        // Availability is not checked here; matching is left to the factory at call time.
        return true
    }

    @Throws(NoSuchMethodException::class)
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }
    @Throws(IOException::class, NoSuchMethodException::class)
    override fun configureProtocols(
        sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>
    ) {
        getDelegate(sslSocket)?.configureProtocols(sslSocket, hostname, protocols)
    }

    @Synchronized
    @Throws(NoSuchMethodException::class)
    fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // If createAdapter returns null, the delegate stays null and creation is tried again on
        // the next matching socket.
        if ( delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.createAdapter(sslSocket)
        }

        return delegate
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        @Throws(NoSuchMethodException::class)
        fun createAdapter(sslSocket: SSLSocket): SocketAdapter?
    }
}
