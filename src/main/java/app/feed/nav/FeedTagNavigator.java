/*
 * Handles a tag tap in the feed. It is invoked with the tag text and a numeric id and navigates
 * along one fixed action id from the feed's NavController, passing both values in a Bundle under
 * the keys tag and tagId.
 */
package app.feed.nav;

import com.gardenor.app.ui.home.feed.Feed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;


public final class FeedTagNavigator implements Function2 {
    public final Feed $tmp0;

    public FeedTagNavigator(Feed feed) {
        this.$tmp0 = feed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String p0 = (String) obj;
        // The id arrives as any Number and is reduced with intValue, so a Long or Double is
        // truncated to an int.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(p0, "tag");
        NavController navController = NavHostFragment.findNavController(this.$tmp0);
        Intrinsics.checkNotNullParameter(navController, "<this>");
        // Navigate only when the current destination knows this route.
        NavDestination navBackStackEntry = navController.getCurrentDestination();
        // NavController.navigate throws IllegalArgumentException for an action the current
        // destination cannot resolve. A null destination or a missing action therefore makes this
        // call a silent no-op instead of a crash.
        if (navBackStackEntry != null && navBackStackEntry.getAction(2131362003) != null) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", p0);
            bundle.putInt("tagId", intValue);
            navController.navigate(2131362003, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
