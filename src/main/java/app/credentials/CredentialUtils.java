/*
 * Sets a credential option builder to require a system provider and returns the setter's result,
 * so calls can chain.
 */
package app.credentials;

import android.credentials.CredentialOption;

public final class CredentialUtils {
   public static CredentialOption.Builder requireSystemProvider(CredentialOption.Builder builder) {
      return builder.setIsSystemProviderRequired(true);
   }
}
