/*
 * Implements StringResolver and DefaultValuesProvider. Its companion holds two helpers. One reads
 * the primary Locale of a Configuration on any API level. The other turns a credential error type
 * string into the matching GetCredentialException subclass and passes the message along.
 * Unrecognised types are never dropped; they become a custom exception that keeps the raw type.
 */
package app.utils

import android.content.res.Configuration
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialException
import app.db.util.DefaultValuesProvider
import app.db.util.StringResolver
import com.google.android.gms.internal.measurement.W4_2
import java.util.Locale

class CompatUtils : StringResolver, DefaultValuesProvider {
    override fun getDefaultValues(): Any? {
        return W4_2.b.get().a0()
    }

    override fun resolveString(first: String?, second: String?): String? {
        return null
    }

    companion object {
        internal const val NONE = 0

        /**
         * On API 24 and above the first LocaleList entry is taken as primary. Earlier levels only
         * have the single deprecated locale field.
         */
        fun Configuration.getLocaleCompat(): Locale =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                locales.get(0)
            } else {
                @Suppress("DEPRECATION")
                locale
            }

        /**
         * Matching uses the exact type string, so any variation falls through to the else branch.
         */
        fun createCredentialException(errorType: String, msg: CharSequence?): GetCredentialException {
            return when (errorType) {
                "android.credentials.GetCredentialException.TYPE_UNKNOWN" -> {
                    GetCredentialUnknownException(msg)
                }

                "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" -> {
                    GetCredentialUnsupportedException(msg)
                }

                "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> {
                    GetCredentialCancellationException(msg)
                }

                "android.credentials.GetCredentialException.TYPE_INTERRUPTED" -> {
                    GetCredentialInterruptedException(msg)
                }

                "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" -> {
                    NoCredentialException(msg)
                }

                "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" -> {
                    GetCredentialProviderConfigurationException(msg)
                }

                else -> {
                    // Public-key DOM exception types are matched by prefix because the full type
                    // string is longer than this prefix. createFrom parses the whole string.
                    if (errorType.startsWith(
                            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION"
                        )
                    ) {
                        // The message is turned into a String because createFrom takes one; a null
                        // message stays null.
                        GetPublicKeyCredentialException.createFrom(
                            errorType,
                            msg?.toString()
                        )
                    } else {
                        // Any other type is kept verbatim as the custom exception's type.
                        GetCredentialCustomException(errorType, msg)
                    }
                }
            }
        }
    }
}
