/*
 * Builds an Android ClearCredentialStateRequest directly from the Bundle the caller passes in.
 */
package app.credentials2;

import android.credentials.ClearCredentialStateRequest;
import android.os.Bundle;

public final class ClearCredentialRequests {
    public static ClearCredentialStateRequest createClearRequest(Bundle bundle) {
        return new ClearCredentialStateRequest(bundle);
    }
}
