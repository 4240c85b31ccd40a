/*
 * Factory whose get call builds a new DispatchHolder from one value pulled from each of its four
 * providers.
 */
package app.sync.dispatch;

import factories.InstanceFactory;

import inject.InstanceProvider;

import java.util.concurrent.Executor;

import app.util.provider.ValueResolver;

import scheduling.DispatchListenerProvider;

import store.DispatchStore;

public final class DispatchHolderFactory implements InstanceFactory {
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<DispatchStore> storeProvider;
    public final DispatchListenerProvider listenerFactoryProvider;
    public final InstanceProvider<ValueResolver> brokerProvider;

    public DispatchHolderFactory(InstanceProvider executorProvider, InstanceProvider storeProvider, DispatchListenerProvider listenerFactoryProvider, InstanceProvider brokerProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.listenerFactoryProvider = listenerFactoryProvider;
        this.brokerProvider = brokerProvider;
    }

    @Override
    public final Object get() { return new DispatchHolder(executorProvider.get(), storeProvider.get(), (DispatchListener)listenerFactoryProvider.get(), brokerProvider.get()); }
}
