/*
 * Adapts Conscrypt-backed TLS sockets for OkHttp-style protocol negotiation. FACTORY is the entry
 * point a deferred adapter uses: it matches a socket and then builds an adapter. That adapter only
 * acts on Conscrypt sockets, reading the negotiated ALPN protocol or setting the offered protocol
 * names.
 */
package app.network.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter2 : SocketAdapter {

    companion object {
        /**
         * The factory matches only when the Conscrypt platform is supported and the socket itself
         * comes from Conscrypt; the adapter holds no state, so a new one is built per call.
         */
        val FACTORY : DeferredSocketAdapter2.SocketAdapterFactory =
            object : DeferredSocketAdapter2.SocketAdapterFactory {
                override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                    return ConscryptPlatform.isSupported &&
                            Conscrypt.isConscrypt(sslSocket)
                }

                override fun createAdapter(sslSocket: SSLSocket): SocketAdapter {
                    return ConscryptSocketAdapter2()
                }
            }
    }

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun isAvailable(): Boolean {
        return ConscryptPlatform.isSupported
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Sockets from another provider get null here instead of a Conscrypt call on a foreign
        // socket.
        if(isSupported(sslSocket)){
            return   Conscrypt.getApplicationProtocol(sslSocket)
        }
        return  null
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if(isSupported(sslSocket)){
            // Session tickets are enabled before the ALPN list is set; non-Conscrypt sockets are
            // left untouched.
            Conscrypt.setUseSessionTickets(sslSocket, true);
            Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray());
        }
    }
}
