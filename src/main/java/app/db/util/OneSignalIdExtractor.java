/*
 * Reads the "onesignal_id" entry from a map, giving null when the key is absent.
 */
package app.db.util;

import java.util.Map;

public final class OneSignalIdExtractor {
  public static Object getOneSignalId(Map map) {
    return map.getOrDefault("onesignal_id", null);
  }
}
