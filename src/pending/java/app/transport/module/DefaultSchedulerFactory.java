/*
 * Provider that builds a new DefaultScheduler from five injected providers each time get() is
 * called.
 */
package app.transport.module;

import java.util.concurrent.Executor;

import app.sync.dispatch.r_2;

public final class DefaultSchedulerFactory implements g4.b_2 {
  public final la.a_2<Executor> executor;

  public final la.a_2<f4.d_2> backends;

  public final SchedulingFactory stores;

  public final la.a_2<l4.d_2> clock;
  public final la.a_2<m4.a_2> guard;

  public DefaultSchedulerFactory(la.a_2 executor,
      la.a_2 backendRegistry, SchedulingFactory storeProvider,
      la.a_2 clock, la.a_2 guard) {
    this.executor = executor;
    this.backends = backendRegistry;
    this.stores = storeProvider;
    this.clock = clock;
    this.guard = guard;
  }

  @Override
  public final Object get() {
    // Every dependency is fetched at call time, and the store comes from SchedulingFactory.get(),
    // which constructs a new store on each call. Because the constructor takes raw providers, one
    // that yields the wrong type fails here with a ClassCastException.
    Executor executor = (Executor) this.executor.get();
    f4.d_2 backendRegistry = (f4.d_2) this.backends.get();
    r_2 store = (r_2) this.stores.get();
    l4.d_2 clock = (l4.d_2) this.clock.get();
    m4.a_2 guard = (m4.a_2) this.guard.get();
    return new DefaultScheduler(executor, backendRegistry, store, clock, guard);
  }
}
