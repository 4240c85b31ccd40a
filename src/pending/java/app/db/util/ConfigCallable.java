/*
 * Callable that wraps the owning ConfigStore's values in a new s6 each time it is called.
 */
package app.db.util;

import com.google.android.gms.internal.measurement.s6;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
  public final ConfigStore owner;

  public ConfigCallable(ConfigStore configStore) {
    this.owner = configStore;
  }

  @Override
  public final Object call() {
    return new s6(owner.values);
  }
}
