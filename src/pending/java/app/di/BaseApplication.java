package app.di;

import android.app.Application;

import com.gardenor.app.BajaApplication;

public abstract class BaseApplication extends Application implements S9.b_2 {
  public final P9.d_2 componentManager =
      new P9.d_2(new Object() {
          });

  @Override
  public final Object d() {
    return componentManager.d();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The guard keeps injection to a single run. It must run before super.onCreate() so injected
    // fields are ready for anything that runs during Application startup.
    if (!injected) {
      injected = true;
      ((AppInjector) componentManager.d()).inject((BajaApplication) this);
    }
    super.onCreate();
  }
}
