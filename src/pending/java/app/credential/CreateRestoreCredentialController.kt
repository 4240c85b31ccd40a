/*
 * Binds the generic credential provider controller to the restore-credential request and response
 * types, the blockstore create request and CreateCredentialException, adding no members of its
 * own.
 */
package app.credential

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.CredentialProviderController
import app.credentials2.RestoreCredentialRequest
import app.credentials2.RestoreCredentialResponse
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest

public class CreateRestoreCredentialController : CredentialProviderController<
        RestoreCredentialRequest,
        CreateRestoreCredentialRequest,
        Any,
        RestoreCredentialResponse,
        CreateCredentialException
        >() {
}
