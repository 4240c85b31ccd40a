/*
 * Creates a platform credential option builder for the Google ID token credential type, passing
 * the caller's retrieval and candidate-query bundles through unchanged.
 */
package app.credentials;

import android.credentials.CredentialOption;
import android.os.Bundle;

public final class CredentialOptions {
   public static CredentialOption.Builder createGoogleIdOption(Bundle retrievalData, Bundle candidateQueryData) {
      return new CredentialOption.Builder("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", retrievalData, candidateQueryData);
   }
}
