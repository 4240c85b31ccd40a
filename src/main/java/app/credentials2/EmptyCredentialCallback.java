/*
 * Holds one static method with an empty body, so calling it has no effect.
 */
package app.credentials2;

public final class EmptyCredentialCallback {
    public static void doNothing() {}
}
