/*
 * Creates a new GetCredentialRequest.Builder from the given Bundle and returns it unbuilt, so
 * options can still be added.
 */
package app.credentials2;

import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public final class GetCredentialRequestFactory {
    public static GetCredentialRequest.Builder createGetRequestBuilder(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }
}
