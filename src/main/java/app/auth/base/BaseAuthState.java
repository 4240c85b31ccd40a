/*
 * Declares an empty abstract type with a single nested final subclass and no behavior.
 */
package app.auth.base;

public abstract class BaseAuthState {

    public static final class SignedInState extends BaseAuthState { }

}
