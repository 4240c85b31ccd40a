/*
 * An options type that carries no values: any two instances are equal, and all share one hash code
 * taken from the class object. The static block creates a Bundle and discards it.
 */
package app.auth;

import android.os.Bundle;

public final class NoOptions implements com.google.android.gms.common.api.Api.ApiOptions {

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof NoOptions) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return NoOptions.class.hashCode();
    }

    static {
        new Bundle();
    }
}
