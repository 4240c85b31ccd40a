/*
 * Provider whose get() builds a fresh CacheManager on each call, from the context in the
 * CacheConfig held by the wrapped ConfigModule.
 */
package app.core;

import cache.CacheConfig;
import cache.CacheManager;
import cache.ConfigModule;
import inject.Provider;

public final class ContextSupplier implements Provider {
    public final Object provider;

    public ContextSupplier(Object obj) {
        this.provider = obj;
    }

    @Override
    public Object get() {
        return new CacheManager(((CacheConfig) ((ConfigModule) this.provider).config).context);
    }
}
