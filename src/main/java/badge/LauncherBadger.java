/*
 * Contract for a launcher badge writer: executeBadge sets a count on a component and may throw
 * ShortcutBadgeException, and getSupportLaunchers lists the launchers it supports.
 */
package badge;

import android.content.ComponentName;
import android.content.Context;

import com.onesignal.notifications.internal.badges.impl.shortcutbadger.ShortcutBadgeException;

import java.util.List;

public interface LauncherBadger {
    void executeBadge(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException;
    
    List<String> getSupportLaunchers();
}
