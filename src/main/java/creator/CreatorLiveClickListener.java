package creator;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.AppUtils;

import kotlin.NoWhenBranchMatchedException;

import home.StationContent;
import home.UserContent;

/**
 * One click listener shared by unrelated screens; kind picks the behaviour and fixes how target
 * and payload are cast, so a wrong pairing fails with ClassCastException on click.
 * Only the live screens' kinds are in the build; the others wait in CreatorLiveClickListener.2.java.
 */
public final class CreatorLiveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public CreatorLiveClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = false;
        // Only kind 0 is handled explicitly; every other value is treated as the live-item case.
        switch (this.kind) {
            default:
                LiveResponse liveResponse = (LiveResponse) this.target;
                NavDirections destination;
                // Both station types open the same station screen; a live type outside these three
                // throws instead of navigating nowhere.
                switch (liveResponse.getLiveType()) {
                    case GENERAL_STATION:
                    case USER_STATION:
                        destination = new StationContent(liveResponse.getStationData());
                        break;
                    case USER:
                        destination = new UserContent(liveResponse.getUserData());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                AppUtils.navigateWithAction(NavHostFragment.findNavController((Live) this.payload), destination);
                return;
        }
    }
}
