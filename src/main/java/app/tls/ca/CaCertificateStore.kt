/*
 * Indexes CA certificates by subject name, so an issuer is found by looking up a certificate's
 * issuer name and then checking its signature against each candidate's public key. Two stores are
 * equal when their indexes match.
 */
package app.tls.ca

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * A lookup store for CA-certificates.
 */
class CaCertificateStore(vararg caCerts: X509Certificate) : CertificateIssuerLookup {
    private val certificatesByIssuer: LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> =
        LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>().apply {
            for (cert in caCerts) {
                // The set drops duplicate certificates and keeps input order, so candidates
                // sharing a subject are tried in the order given.
                getOrPut(cert.subjectX500Principal) { LinkedHashSet() }.add(cert)
            }
        }

    override fun findIssuer(certificate: X509Certificate): X509Certificate? {
        val potentialIssuers = certificatesByIssuer[certificate.issuerX500Principal] ?: return null
        return potentialIssuers.firstOrNull {
            try {
                // verify throws when the signature does not match, so any exception rejects this
                // candidate.
                certificate.verify(it.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Determine whether the object [other] is equal to this.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is CaCertificateStore && other.certificatesByIssuer == certificatesByIssuer
    }

    /**
     * Get the object's hash code.
     */
    override fun hashCode(): Int {
        return certificatesByIssuer.hashCode()
    }
}
