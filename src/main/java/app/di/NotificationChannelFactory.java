/*
 * Builds a NotificationChannel from the caller's id and name, with a fixed importance shared by
 * every channel it creates.
 */
package app.di;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {
    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, 3);
    }
}
