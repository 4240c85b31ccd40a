/*
 * Holds one object, set once at construction, in a public final field.
 */
package app.di;

public final class ProviderHolder {
    public final Object instance;

    public ProviderHolder(Object provider) {
        this.instance = provider;
    }
}
