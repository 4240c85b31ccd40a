/*
 * Launches the Live fragment's permission request with every key of the permissions map, copied
 * into a String array, and returns Unit. The map's values are not read. A key that is not a String
 * makes the array copy throw ArrayStoreException.
 */
package home;

import com.gardenor.app.ui.home.live.screen.Live;

import java.util.Collection;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LivePermissionRequest implements Function0 {
    public final Live live;
    public final Map permissions;

    public LivePermissionRequest(Live live, Map map) {
        this.live = live;
        this.permissions = map;
    }

    @Override
    public final Object invoke() {
        Collection collection = CollectionsKt.toList(this.permissions.keySet());
        Live live = this.live;
        Object[] array = collection.toArray(new String[0]);
        live.getPermissionLauncher().launch((String[]) array);
        return Unit.INSTANCE;
    }
}
