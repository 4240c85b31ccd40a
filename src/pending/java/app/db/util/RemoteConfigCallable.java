/*
 * Callable that builds an f4_2 named "internal.remoteConfig". Its "getValue" entry wraps a
 * RemoteConfigValueGetter bound to the owning store and this appId, and each call builds a fresh
 * object.
 */
package app.db.util;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
  public final String appId;
  public final ConfigStore owner;

  public RemoteConfigCallable(ConfigStore configStore, String pageName) {
    this.owner = configStore;
    this.appId = pageName;
  }

  @Override
  public final Object call() {
    ConfigStore configStore = this.owner;
    String str = this.appId;
    RemoteConfigValueGetter valueGetter = new RemoteConfigValueGetter(configStore, str);
    com.google.android.gms.internal.measurement.i_2 remoteConfig = new com.google.android.gms.internal.measurement.f4_2("internal.remoteConfig");
    // Putting the getter under "getValue" in the object's b map is what exposes it on the returned
    // object.
    remoteConfig.b.put("getValue", new com.google.android.gms.internal.measurement.K3_2(valueGetter));
    return remoteConfig;
  }
}
