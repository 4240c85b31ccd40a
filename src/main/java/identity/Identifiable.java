/*
 * Contract for objects that expose a string identifier through getId.
 */
package identity;

public interface Identifiable {
    String getId();
}
