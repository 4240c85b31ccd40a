/*
 * Contract for handing off an event, its transport context and a callback.
 */
package app.transport.module;

import N6.G_2;

import e4.j;
import e4.l_2;

public interface Scheduler {
  public void send(l_2 transportContext, j eventPayload,
      G_2 callback);
}
