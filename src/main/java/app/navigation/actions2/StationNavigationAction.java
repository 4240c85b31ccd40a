/*
 * Opens the tag posts screen for a given tag name and id, but only when the current destination
 * defines action_station_to_tag_posts; otherwise the call does nothing.
 */
package app.navigation.actions2;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.os.Bundle;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.station.Station;

import kotlin.jvm.functions.Function2;

public final class StationNavigationAction implements Function2 {
    public final Station station;

    public StationNavigationAction(Station instance) {
        this.station = instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String tag = (String) obj;
        // The second argument must be an Integer; it is unboxed, so null throws
        // NullPointerException.
        int tagId = ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(tag, "tag");
        NavController navController = NavHostFragment.findNavController(this.station);
        Intrinsics.checkNotNullParameter(navController, "<this>");
        NavDestination f = navController.getCurrentDestination();
        boolean z = false;
        // Checking the action first keeps navigate from being called with an action the current
        // destination lacks.
        if (f != null && f.getAction(R.id.action_station_to_tag_posts) != null) {
            z = true;
        }
        if (z) {
            Bundle bundle = new Bundle();
            // The arguments are passed under the keys tag and tagId.
            bundle.putString("tag", tag);
            bundle.putInt("tagId", tagId);
            navController.navigate(R.id.action_station_to_tag_posts, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
