/*
 * Declares one method that injects members into the application object; ActivityComponent takes it
 * on.
 */
package app.di;

import com.gardenor.app.BajaApplication;

public interface AppInjector {
  void inject(BajaApplication application);
}
