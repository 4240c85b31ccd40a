/*
 * Turns on identity sharing for a broadcast's options and returns what the setter returns.
 */
package app.db.util;

import android.app.BroadcastOptions;

public final class BroadcastShareHelper {
    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }
}
