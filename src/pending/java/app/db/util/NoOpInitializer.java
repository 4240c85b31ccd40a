/*
 * Binding over a d_2 service whose initialization hook does nothing.
 */
package app.db.util;

public final class NoOpInitializer extends PostChannelBaseBinding {
  @Override
  public final void onInitialize() {
  }

  public NoOpInitializer(com.google.android.gms.measurement.internal.d_2 service) {
    super(service);
  }
}
