/*
 * Routes an event by type. Type 1 logs the bundle on the client as an "_err" event with origin
 * "auto" and rejects any call that has a non-empty origin. Every other type posts a
 * ForwardEventTask through the target's e() when an origin is present. Without an origin, the
 * default path only logs an error, when a runtime exists, and drops the event.
 */
package app.db.util;

import android.os.Bundle;
import android.text.TextUtils;

public final class EventForwarder {
  public final int type;
  public final Object target;

  public EventForwarder(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  public void handleEvent(String origin, String event, Bundle bundle) {
    switch (this.type) {
      case 1: {
      if (!TextUtils.isEmpty(origin)) {
        ((com.google.android.gms.measurement.internal.b_2) this.target).getClass();
        throw new IllegalStateException("Unexpected call on client side");
      }
      // Only the bundle and the current wall-clock time reach q(). The event name is not passed on
      // this path.
      com.google.android.gms.measurement.internal.b_2 measurmentClient = (com.google.android.gms.measurement.internal.b_2) this.target;
      measurmentClient.a.clock.getClass();
      measurmentClient.q("auto", "_err", bundle, true, true, System.currentTimeMillis());
      break;
      }

      default:
    if (TextUtils.isEmpty(origin)) {
      com.google.android.gms.measurement.internal.d_2 appService = (com.google.android.gms.measurement.internal.d_2) this.target;
      MeasurementRuntime runtime = appService.C;
      // C may be null, in which case the event is dropped without any log.
      if (runtime != null) {
        MeasurementLog logger = runtime.logger;
        MeasurementRuntime.ensureActive(logger);
        logger.error.logValue(event, "AppId not known when logging event");
      }
      return;
    }
    ((com.google.android.gms.measurement.internal.d_2) this.target).e().post(new ForwardEventTask(this, origin, event, bundle));
    break;
    }
  }
}
