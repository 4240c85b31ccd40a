/*
 * Marker interface with a type parameter and no methods to implement.
 */
package app.transport;

public interface Encodable<T> {}
