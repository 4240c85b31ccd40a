package app.auth;

/**
 * Mutable values used to create {@link SignInOptions}.
 */
@Deprecated
public final class SignInOptionsBuilder {
    /**
     * Boxed so it can be unset. SignInOptions unboxes it, so null throws NullPointerException.
     */
    public Boolean forceRefresh;
    public String serverClientId;
}
