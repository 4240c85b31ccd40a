/*
 * Handles TLS setup on Android by handing each socket to a list of candidate socket adapters. The
 * list is built once, and only adapters that report themselves available are kept. For each
 * socket, configuration and the selected-protocol lookup both go to the first adapter whose
 * isSupported accepts that socket. Certificate chain cleaning prefers Android's
 * X509TrustManagerExtensions and falls back to a cleaner built from the trust root index.
 */
package app.net.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import app.core.EntityInserter
import app.network.tls.AndroidCertificateChainCleaner
import app.network.tls.Android29SocketAdapter
import app.network.tls.ConscryptSocketAdapter
import app.network.tls.ConscryptSocketAdapter2
import app.network.tls.DeferredSocketAdapter
import app.network.tls.DeferredSocketAdapter2
import app.tls.ca.CertificateChainCleanerAdapter
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

/** Android platform that hands TLS setup to the first available adapter supporting a socket. */
class AndroidSocketAdapter : ProtocolNames() {
    /**
     * Order sets priority, because the first supporting adapter wins. On SDK 29+ the Android29
     * adapter is tried first; on older versions listOfNotNull drops its null entry. Availability
     * is checked once here, not per socket.
     */
    private val supportedAdapters = listOfNotNull(
        if (isAndroid && (Build.VERSION.SDK_INT >= 29)) Android29SocketAdapter() else null,
        DeferredSocketAdapter2(ConscryptSocketAdapter.FACTORY),
        DeferredSocketAdapter2(ConscryptSocketAdapter2.FACTORY),
        DeferredSocketAdapter2(DeferredSocketAdapter.FACTORY))
        .filter { it.isAvailable() }

    override fun buildCertificateChainCleaner(
        trustManager: X509TrustManager): EntityInserter {
        // The extensions constructor throws IllegalArgumentException for trust managers it cannot
        // wrap; catching it turns that case into the fallback below.
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (iae: IllegalArgumentException) {
            null
        }
        if (extensions != null) {
            return AndroidCertificateChainCleaner(trustManager, extensions)
        }
        return CertificateChainCleanerAdapter(buildTrustRootIndex(trustManager))
    }

    /** Selects the first supported `SocketAdapter`.  */
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // If no adapter supports the socket, nothing is configured and no error is raised.
        supportedAdapters
            .firstOrNull { it.isSupported(sslSocket) }
            ?.configureProtocols(sslSocket, hostname, protocols)
    }

    /**
     * Returns null when no adapter supports the socket or the chosen adapter reports no protocol.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = supportedAdapters
            .firstOrNull { it.isSupported(sslSocket) }
            ?.getSelectedProtocol(sslSocket)

    /**
     * The per-host cleartext decision comes from the platform network security policy.
     */
    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted2(hostname: String) =
            NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

    companion object {
        // Uses the same condition that adds the Android29 adapter to the list.
        val conscryptSupported = isAndroid && (Build.VERSION.SDK_INT >= 29)
    }
}
