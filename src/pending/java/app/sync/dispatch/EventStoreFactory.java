/*
 * Factory whose get() builds a new m_2 on every call from what its fields supply: the context from
 * contextHolder.a, the current value of each la.a_2 provider, the module's value cast to r_2, and
 * two objects created here. The nine arguments go to the constructor by position, so their order
 * must match it.
 */
package app.sync.dispatch;

import android.content.Context;

import java.util.concurrent.Executor;

import app.sync.dispatch.m_2;
import app.sync.dispatch.r_2;

public final class EventStoreFactory implements g4.b_2 {
    public final g4.c_2 contextHolder;
    public final la.a_2<f4.d_2> eventStoreProvider;
    public final la.a_2<l4.d_2> transportProvider;
    public final j4.g_2 module;
    public final la.a_2<Executor> executorProvider;
    public final la.a_2<m4.a_2> syncProvider;
    public final la.a_2<l4.c_2> storeProvider;

    public EventStoreFactory(g4.c_2 contextHolder, la.a_2 eventStoreProvider, la.a_2 transportProvider, j4.g_2 module, la.a_2 executorProvider, la.a_2 syncProvider, la.a_2 storeProvider) {
        this.contextHolder = contextHolder;
        this.eventStoreProvider = eventStoreProvider;
        this.transportProvider = transportProvider;
        this.module = module;
        this.executorProvider = executorProvider;
        this.syncProvider = syncProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextHolder.a;
        f4.d_2 eventStore = this.eventStoreProvider.get();
        l4.d_2 store = this.transportProvider.get();
        // The cast throws ClassCastException if module yields anything but an r_2.
        r_2 listener = (r_2) this.module.get();
        Executor executor = this.executorProvider.get();
        m4.a_2 guard = this.syncProvider.get();
        // These two objects are created anew on each call rather than drawn from a provider, so no
        // two m_2 instances share them.
        Na.K0_2 clock = new Na.K0_2(5);
        Sa.f_2 eventClock = new Sa.f_2();
        l4.c_2 storeConfig = this.storeProvider.get();
        return new m_2(context, eventStore, store, listener, executor, guard, clock, eventClock, storeConfig);
    }
}
