/*
 * Interface that resolves a value from a nested one-method Supplier.
 */
package app.util.provider;

public interface ValueResolver {
  <T> T resolve(Supplier<T> supplier);

  public static interface Supplier<T> {
    T get();
  }
}
