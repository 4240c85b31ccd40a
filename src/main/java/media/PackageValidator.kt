/*
 * Holds what caller checks need: the package manager, an empty map of known callers, the
 * platform's signature hash and a per-package cache of results. The platform hash is computed
 * once, while the validator is constructed.
 */
package media

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest

/**
 * What MediaService.onGetRoot checks callers against: the callers known by signature (none are
 * listed for this app), the platform's signature, and the results already computed per package.
 */
class PackageValidator(context: Context) {
    val packageManager: PackageManager = context.packageManager
    val knownCallers: Map<String, KnownCallerInfo> = emptyMap()
    /**
     * Computed during construction through systemSignature, so packageManager must be initialized
     * first, as its earlier declaration ensures.
     */
    val platformSignature: String? = systemSignature()
    /**
     * Starts empty; entries are keyed by package name.
     */
    val callerChecked = mutableMapOf<String, Pair<Int, Boolean>>()

    private fun systemSignature(): String? {
        val signatures = try {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo("android", PackageManager.GET_SIGNATURES).signatures
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // Only exactly one signature yields a hash; no signatures, several signatures or a missing
        // package give null.
        return if (signatures == null || signatures.size != 1) null else hashSignature(signatures[0].toByteArray())
    }

    data class KnownCallerInfo(val name: String, val packageName: String, val signatures: MutableSet<KnownSignature>)

    data class KnownSignature(val signature: String, val release: Boolean)

    data class CallerPackageInfo(
        val name: String,
        val packageName: String,
        val uid: Int,
        val signature: String?,
        val permissions: Set<String>
    )

    companion object {
        /** SHA-256 of the certificate, Base64 without line breaks. */
        fun hashSignature(certificate: ByteArray): String =
            Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(certificate), Base64.NO_WRAP)
    }
}
