package app.network.tls

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.AndroidSocketAdapter

/**
 * Socket adapter for the given SSLSocket class.
 */
class ClassSocketAdapter @Throws(NoSuchMethodException::class) constructor(sslSocketClass: Class<in SSLSocket>) : AndroidSocketAdapter(sslSocketClass)
