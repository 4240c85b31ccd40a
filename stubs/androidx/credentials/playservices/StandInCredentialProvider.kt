// Stand-in for Google's credential provider (CredentialProviderPlayServicesImpl of
// credentials-play-services-auth, which needs Google Play services and a Google account on the device).
// It answers a request for a Google ID token with the Google ID token credential of one account, the token
// an unsigned JWT as the stand-in server accepts it (server.StandInServer.googleIdToken). Credential Manager
// finds it as it finds any provider that is not the system's: the app's manifest names it in the meta-data
// androidx.credentials.CREDENTIAL_PROVIDER_KEY of a service; a device whose framework has a credential
// service asks that one first.
package androidx.credentials.playservices

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import server.StandInServer

class StandInCredentialProvider(private val context: Context) : CredentialProvider {

    companion object {
        /** The Google account on this device. */
        const val ACCOUNT_ID = "device-account"
        const val ACCOUNT_EMAIL = "gardener@example.com"
        const val ACCOUNT_NAME = "Gardener"
    }

    /**
     * Always true here, while the Play services provider reports availability only when Google
     * Play services can be used on the device.
     */
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        // Only Google ID options are answered. A password or passkey request ends in
        // NoCredentialException here, though the Play services provider can serve those.
        val asksForGoogleId = request.credentialOptions.any { it is GetSignInWithGoogleOption || it is GetGoogleIdOption }
        executor.execute {
            if (!asksForGoogleId) {
                callback.onError(NoCredentialException())
            } else {
                val credential = GoogleIdTokenCredential.Builder()
                    .setId(ACCOUNT_EMAIL)
                    .setDisplayName(ACCOUNT_NAME)
                    .setIdToken(StandInServer.googleIdToken(ACCOUNT_ID, ACCOUNT_EMAIL, ACCOUNT_NAME, null))
                    .build()
                callback.onResult(GetCredentialResponse(credential))
            }
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) {
        // Every create request fails as unsupported, while the Play services provider can save
        // passwords and passkeys.
        executor.execute { callback.onError(CreateCredentialUnsupportedException()) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) {
        executor.execute { callback.onResult(null) }
    }
}
