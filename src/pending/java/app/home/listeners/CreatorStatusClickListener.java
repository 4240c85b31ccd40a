/*
 * Click handler that navigates from the FeedActions sheet with a CreatorStatusAction carrying the
 * held creator status.
 */
package app.home.listeners;

import android.view.View;

import com.gardenor.app.domain.model.CreatorStatus;
import com.gardenor.app.ui.home.feed.actions.FeedActions;
import com.gardenor.app.utils.AppUtils;

public final class CreatorStatusClickListener implements View.OnClickListener {
    public final FeedActions feedActions;
    public final CreatorStatus creatorStatus;

    public CreatorStatusClickListener(FeedActions feedActions, CreatorStatus creatorStatus) {
        this.feedActions = feedActions;
        this.creatorStatus = creatorStatus;
    }

    @Override
    public final void onClick(View view) {
        // The navigation target comes from K0.c_2.b applied to feedActions, and each click builds
        // a new action object.
        AppUtils.navigateWithAction(K0.c_2.b(feedActions), new CreatorStatusAction(creatorStatus));
    }
}
