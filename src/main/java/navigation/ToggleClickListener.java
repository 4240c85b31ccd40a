package navigation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.LiveRole;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import home.ActionLiveToLiveTopic;

/**
 * Click handler picked by kind; the fragment must match the type that kind casts to.
 * Only the live screens' kinds are in the build; the others wait in ToggleClickListener.2.java.
 */
public final class ToggleClickListener implements View.OnClickListener {

    public final BaseHomeFragment fragment;

    public final int kind;

    public ToggleClickListener(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                Live live = (Live) this.fragment;
                String title = live.getTitle();
                LiveAttendee liveAttendee = live.myDetails;
                // myDetails must be loaded before this tap; the moderator flag comes from
                // comparing the privilege with the moderator role value.
                if (liveAttendee != null) {
                    AppUtils.navigateFromFragment(live, new ActionLiveToLiveTopic(title, liveAttendee.getPrivilege() == LiveRole.MODERATOR.getRole()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myDetails");
                    throw null;
                }
        }
    }
}
