/*
 * A callback that takes a post and navigates from the station fragment to that post's comments,
 * passing the post id as a string.
 */
package navigation;

import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions2.ActionStationToCommentsContainer;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A post row's comment button: kind 1, the station screen, opens the post's comments.
 */
public final class FeedNavigationAction implements Function1 {
    public final BaseHomeFragment fragment;
    public final int kind;

    public FeedNavigationAction(BaseHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DisplayPost and the fragment a Station; anything else throws
        // ClassCastException, whatever kind holds.
        DisplayPost post = (DisplayPost) obj;
        AppUtils.navigateWithAction(NavHostFragment.findNavController((Station) this.fragment),
                new ActionStationToCommentsContainer(post.getPid().toString()));
        // Returns Unit because the Function1 contract requires a value.
        return Unit.INSTANCE;
    }
}
