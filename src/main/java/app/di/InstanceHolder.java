/*
 * Holds one object, set once at construction, in a public final field.
 */
package app.di;

public final class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
