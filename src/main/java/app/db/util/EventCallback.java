/*
 * Callback that receives a logged event's timestamp, parameter bundle, origin and event name.
 */
package app.db.util;

import android.os.Bundle;

public interface EventCallback {
  void onEventLogged(long timestamp, Bundle bundle, String origin, String event);
}
