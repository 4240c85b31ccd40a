/*
 * Holder that groups the executor, dispatch store, listener and value resolver so they travel
 * together; each field is assigned once in the constructor.
 */
package app.sync.dispatch;

import java.util.concurrent.Executor;

import app.util.provider.ValueResolver;

import store.DispatchStore;

public final class DispatchHolder {
    public final Executor executor;
    public final DispatchStore store;
    public final DispatchListener listener;
    public final ValueResolver broker;

    public DispatchHolder(Executor executor, DispatchStore store, DispatchListener listener, ValueResolver broker) {
        this.executor = executor;
        this.store = store;
        this.listener = listener;
        this.broker = broker;
    }
}
