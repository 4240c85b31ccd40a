package app.tls.ca

import java.security.cert.X509Certificate

/**
 * Lookup the issuer of a given certificate.
 */
fun interface CertificateIssuerLookup {
    /**
     * Find the issuer of the given certificate.
     */
    fun findIssuer(certificate: X509Certificate): X509Certificate?
}
