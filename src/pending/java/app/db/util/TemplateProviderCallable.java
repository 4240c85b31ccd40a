/*
 * Callable that returns a new t6_2 wrapping a ConfigTemplateProvider for the owning store and key,
 * building a fresh provider on every call.
 */
package app.db.util;

import com.google.android.gms.internal.measurement.t6_2;

import java.util.concurrent.Callable;

public final class TemplateProviderCallable implements Callable {
  public final String key;
  public final ConfigStore owner;

  public TemplateProviderCallable(ConfigStore configStore, String pageName) {
    this.owner = configStore;
    this.key = pageName;
  }

  @Override
  public final Object call() {
    return new t6_2(new ConfigTemplateProvider(owner, key));
  }
}
