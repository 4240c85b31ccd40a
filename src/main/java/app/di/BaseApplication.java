package app.di;

import android.app.Application;

import app.module.AppModule;

import com.gardenor.app.BajaApplication;

import com.google.firebase.FirebaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
          @Override
          public Object get() {
            // The singleton component, built once on the first request for it.
            return new AppComponent2(new AppModule(), new ApplicationContextModule(BaseApplication.this));
          }
          });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The guard keeps injection to a single run. It must run before super.onCreate() so injected
    // fields are ready for anything that runs during Application startup.
    if (!injected) {
      injected = true;
      ((AppInjector) componentManager.generatedComponent()).inject((BajaApplication) this);
    }
    super.onCreate();
    // On a device FirebaseInitProvider (manifest) has started the default FirebaseApp by now and this
    // returns it; a host that creates no content provider at start (Robolectric) starts it here.
    FirebaseApp.initializeApp(this);
  }
}
