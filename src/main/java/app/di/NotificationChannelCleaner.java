/*
 * Deletes the notification channel with id "chats" through the given NotificationManager.
 */
package app.di;

import android.app.NotificationManager;

public final class NotificationChannelCleaner {
    public static void deleteChatChannel(NotificationManager manager) {
        manager.deleteNotificationChannel("chats");
    }
}
