/*
 * Gives Hilt a builder whose build step creates a new ServiceInjector over the shared singleton
 * component. The service passed in beforehand is ignored, so build gives the same result even when
 * service was never called.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the service component (ServiceInjector) over the singleton component;
 * AppComponent2.serviceComponentBuilder hands it out.
 */
public final class CarouselEntry implements ServiceComponentBuilder {
  public final AppComponent2 singletons;

  public CarouselEntry(AppComponent2 singletons) {
    this.singletons = singletons;
  }

  @Override
  public CarouselEntry service(Service service) {
    // The service component binds nothing from the service itself.
    return this;
  }

  @Override
  public ServiceInjector build() {
    return new ServiceInjector(singletons);
  }
}
