/*
 * Immutable sign-in settings copied from a SignInOptionsBuilder: a force-refresh flag and a server
 * client id. DEFAULT_CONFIG is built with the flag false and no client id. Equality and hashing
 * cover the flag, the id, and a fixed null slot that always matches.
 */
package app.auth;

import java.util.Arrays;

@Deprecated
public final class SignInOptions implements com.google.android.gms.common.api.Api.ApiOptions {

  public static final SignInOptions DEFAULT_CONFIG;

  public final boolean forceRefresh;
  public final String serverClientId;

  static {
    SignInOptionsBuilder builder = new SignInOptionsBuilder();
    builder.forceRefresh = Boolean.FALSE;
    DEFAULT_CONFIG = new SignInOptions(builder);
  }

  public SignInOptions(SignInOptionsBuilder builder) {
    // This unboxes the builder's Boolean, so a builder whose forceRefresh is still null makes the
    // constructor throw a NullPointerException.
    this.forceRefresh = builder.forceRefresh;
    this.serverClientId = builder.serverClientId;
  }

  @Override
  public final boolean equals(Object v) {
    if (v == this) {
      return true;
    }
    if (!(v instanceof SignInOptions)) {
      return false;
    }
    SignInOptions signInOptions = (SignInOptions) v;
    return com.google.android.gms.common.internal.Objects.equal(null, null)
        && this.forceRefresh == signInOptions.forceRefresh
        && com.google.android.gms.common.internal.Objects.equal(this.serverClientId, signInOptions.serverClientId);
  }

  @Override
  public final int hashCode() {
    // The fixed null first element keeps this hash in step with the equals check above, which
    // compares null with null.
    return Arrays.hashCode(new Object[] { null, Boolean.valueOf(this.forceRefresh), this.serverClientId });
  }
}
