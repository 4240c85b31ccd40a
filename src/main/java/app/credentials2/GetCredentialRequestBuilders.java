/*
 * Adds one credential option to an existing GetCredentialRequest.Builder; the builder is changed
 * in place and nothing is returned.
 */
package app.credentials2;

import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;

public final class GetCredentialRequestBuilders {
    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption credentialOption) {
        builder.addCredentialOption(credentialOption);
    }
}
