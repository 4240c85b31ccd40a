/*
 * Typed wrappers for reading Intent extras: a Parcelable by key and class, and the live-service
 * commands under "live_service_actions". These class-taking overloads exist from API 33.
 */
package app.compat2;

import android.content.Intent;

import com.gardenor.app.domain.model.LiveServiceNotificationCommands;

import java.io.Serializable;

public final class IntentExtras {
    public static <T> T getParcelable(Intent intent, String str, Class<T> cls) {
        return intent.getParcelableExtra(str, cls);
    }

    public static Serializable getLiveServiceActions(Intent intent) {
        return intent.getSerializableExtra("live_service_actions", LiveServiceNotificationCommands.class);
    }
}
