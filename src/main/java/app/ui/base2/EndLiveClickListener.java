/*
 * Click listener that asks for confirmation, through a two-button alert dialog on the home
 * activity, before a live session is left or ended.
 */
package app.ui.base2;

import android.view.View;

import com.gardenor.app.ui.home.EndLiveConfirmAction;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.utils.AppUtils;

public final class EndLiveClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final LiveResponse liveResponse;

    public EndLiveClickListener(HomeActivity activity, LiveResponse liveResponse) {
        this.activity = activity;
        this.liveResponse = liveResponse;
    }

    @Override
    public final void onClick(View view) {
        // Moderators and other attendees get different message text, and the choice is made from
        // the live response on each click.
        int messageRes = liveResponse.isModerator() ? 2132017542 : 2132017599;
        HomeActivity homeActivity = this.activity;
        String message = homeActivity.getString(messageRes);
        // Each checkNotNullExpressionValue throws if getString returns null, so a missing string
        // stops the click before any dialog is built.
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        String positiveText = homeActivity.getString(2132017544);
        Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
        String negativeText = homeActivity.getString(2132017543);
        Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
        // No title is shown; confirming leaves (or ends) the live through the activity.
        AppUtils.showAlertDialog(homeActivity, message, "", positiveText, negativeText, new EndLiveConfirmAction(2, homeActivity));
    }
}
