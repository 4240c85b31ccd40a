package app.network.tls

/**
 * Socket adapter for the given SSLSocket class.
 */
class ClassSocketAdapter @Throws(NoSuchMethodException::class) constructor(sslSocketClass: Class<*>) : AndroidSocketAdapter(sslSocketClass)
