/*
 * Registers the receiver for the filter on the given context, always passing the fixed flags value
 * 2 to Context.registerReceiver.
 */
package app.di;

import android.content.Context;
import android.content.IntentFilter;

import app.update.receiver.InstallStateReceiver;

public final class ReceiverRegistry {
    public static void registerReceiver(Context context, InstallStateReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }
}
