/*
 * Scheduler that moves event dispatch off the caller's thread. send() wraps the transport context,
 * payload and callback in an EventDispatchRunnable and gives it to the executor, which then
 * performs the backend lookup and hand-off.
 */
package app.transport.module;

import N6.G_2;

import e4.j;
import e4.l_2;
import e4.w_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.sync.dispatch.r_2;

public final class DefaultScheduler implements Scheduler {
  public static final Logger LOGGER = Logger.getLogger(w_2.class.getName());

  public final Executor executor;

  public final f4.d_2 backends;

  public final r_2 eventStore;
  public final l4.d_2 clock;
  public final m4.a_2 guard;

  public DefaultScheduler(Executor executor, f4.d_2 backendRegistry,
      r_2 stores, l4.d_2 clock, m4.a_2 guard) {
    this.executor = executor;
    this.backends = backendRegistry;
    this.eventStore = stores;
    this.clock = clock;
    this.guard = guard;
  }

  @Override
  public final void send(l_2 transportContext, j eventPayload, G_2 callback) {
    EventDispatchRunnable config = new EventDispatchRunnable(this, transportContext, callback, eventPayload);
    // send() returns at once; success or failure reaches the caller only through the callback.
    this.executor.execute(config);
  }
}
