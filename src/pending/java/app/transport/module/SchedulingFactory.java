/*
 * Provider that builds a k4.b_2 store from the Android context in contextModule, a clock and a
 * scheduler configuration.
 */
package app.transport.module;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class SchedulingFactory implements g4.b_2 {
  public final g4.c_2 contextModule;

  public final la.a_2<l4.d_2> clock;

  public final SchedulerConfigFactory config;

  public SchedulingFactory(g4.c_2 contextModule, la.a_2 clock, SchedulerConfigFactory config) {
    this.contextModule = contextModule;
    this.clock = clock;
    this.config = config;
  }

  @Override
  public final Object get() {
    Context context = (Context) this.contextModule.a;
    l4.d_2 clock = (l4.d_2) this.clock.get();
    // config.get() builds a fresh SchedulerConfig, so each get() here yields a new store with its
    // own configuration.
    SchedulerConfig config = (SchedulerConfig) this.config.get();
    return new k4.b_2(context, clock, config);
  }
}
