/*
 * Holds one static method whose body is empty, so calling it has no effect.
 */
package app.credentials;

public final class CredentialStub {
   public static void noOp() {
   }
}
