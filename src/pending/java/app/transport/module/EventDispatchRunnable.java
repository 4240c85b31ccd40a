/*
 * Runs one scheduling attempt on the executor. It finds the backend named by the transport
 * context, passes the payload through that backend, queues a SendTask with the guard and reports
 * the outcome to the callback.
 */
package app.transport.module;

import N6.G_2;

import e4.j;
import e4.l_2;

import f4.k_2;

import java.util.logging.Logger;

public final class EventDispatchRunnable implements Runnable {
  public final DefaultScheduler dispatcher;

  public final l_2 event;

  /**
   * Despite its name, holds the event payload given as the constructor's last argument.
   */
  public final j callback;

  public final G_2 scheduleCallback;

  public EventDispatchRunnable(DefaultScheduler scheduler, l_2 transportContext,
      G_2 scheduleCallback, j payload) {
    this.dispatcher = scheduler;
    this.event = transportContext;
    this.callback = payload;
    this.scheduleCallback = scheduleCallback;
  }

  @Override
  public final void run() {
    l_2 scheduler = this.event;
    String transportContext = scheduler.a;
    j fields = this.callback;
    
    final DefaultScheduler owner = this.dispatcher;
    Logger logger = DefaultScheduler.LOGGER;
    try {
      k_2 registry = owner.backends.get(transportContext);
      // For an unregistered backend, a warning is logged, the event is dropped and the error is
      // passed to the caller's callback.
      if (registry == null) {
        String message = "Transport backend '" + transportContext + "' is not registered";
        logger.warning(message);
        // For a context whose a is "x", the message is "Transport backend 'x' is not registered".
        this.scheduleCallback.onSchedule(new IllegalArgumentException(message));
        return;
      }
      j value = registry.b(fields);
      owner.guard.b(new SendTask(owner, scheduler, value));
      // Null signals success and is sent only once guard.b has returned without throwing.
      this.scheduleCallback.onSchedule(null);
    }
    catch (Exception e) {
      String message2 = "Error scheduling event " + e.getMessage();
      logger.warning(message2);
      this.scheduleCallback.onSchedule(e);
      return;
    }
    return;
  }
}
