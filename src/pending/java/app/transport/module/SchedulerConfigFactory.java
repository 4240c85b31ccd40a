/*
 * Builds the scheduler configuration: a map from each Priority to a timing entry plus flags. The
 * map is checked for completeness and then passed, with a K0_2 instance, to a_2.
 */
package app.transport.module;

import Na.K0_2;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SchedulerConfigFactory implements g4.b_2 {
  @Override
  public final Object get() {
  
    K0_2 dateBlacklist = new K0_2(5);
    HashMap configMap2 = new HashMap<>();
    // 86,400,000 ms is 24 hours; it is the second value of every entry and also the first value
    // for VERY_LOW.
    long millis = 86400000L;
    Priority priority = Priority.DEFAULT;
    Set<SchedulerConfig.Flag> flags2 = Collections.emptySet();
    if (flags2 == null) {
      throw new NullPointerException("Null flags");
    } else {
      // DEFAULT pairs 30,000 ms with one day and no flags.
      configMap2.put(priority,
          new com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2(30000L, millis, flags2));
    }
    
    Priority priority2 = Priority.HIGHEST;
    Set<SchedulerConfig.Flag> flags3 = Collections.emptySet();
    if (flags3 == null) {
      throw new NullPointerException("Null flags");
    }
    else {
    // HIGHEST pairs 1,000 ms with one day and no flags.
    configMap2.put(priority2,
        new com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2(1000L, millis, flags3));
    }
    
    Priority priority3 = Priority.VERY_LOW;
    if (flags3 == null) {
      throw new NullPointerException("Null flags");
    }
    // VERY_LOW alone carries the DEVICE_IDLE flag, in a read-only set.
    Set<SchedulerConfig.Flag> idle = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(SchedulerConfig.Flag.DEVICE_IDLE)));
    if (idle == null) {
      throw new NullPointerException("Null flags");
    }
    else {
    configMap2.put(priority3,
        new com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2(millis, millis, idle));
    }
    // Each Priority constant needs an entry. Three are put above, so a new constant in Priority
    // without its own put makes get() throw IllegalStateException.
    if (configMap2.keySet().size() < Priority.values().length) {
      throw new IllegalStateException("Not all priorities have been configured");
    }
    else {
    new HashMap<>();
    
    return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(dateBlacklist, configMap2);
    }
  }
}
