/*
 * Deferred action that requests every permission named as a key in the stored map again, through
 * the home activity's permission launcher.
 */
package app.ui.base2;

import com.gardenor.app.ui.home.HomeActivity;

import kotlin.collections.CollectionsKt;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestPermissionsAction implements Function0 {
    public final HomeActivity activity;
    public final Map permissions;

    public RequestPermissionsAction(HomeActivity activity, Map permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke() {
        // Keys are taken whether their value is true or false, so granted permissions are asked
        // for again. For example, {A=true, B=false} launches [A, B] in the map's key order.
        Collection collection = CollectionsKt.toList(permissions.keySet());
        HomeActivity homeActivity = this.activity;
        String[] permissionNames = (String[]) collection.toArray(new String[0]);
        homeActivity.getPermissionLauncher().launch(permissionNames);
        return Unit.INSTANCE;
    }
}
