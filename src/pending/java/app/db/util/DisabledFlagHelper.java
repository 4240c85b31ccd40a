/*
 * Runtime service whose initializeComponent always returns false and which adds nothing else.
 */
package app.db.util;

public final class DisabledFlagHelper extends RuntimeService {
  @Override
  public final boolean initializeComponent() {
    return false;
  }

  public DisabledFlagHelper(MeasurementRuntime runtime) {
    super(runtime);
  }
}
