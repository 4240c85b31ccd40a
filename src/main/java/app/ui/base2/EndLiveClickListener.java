package app.ui.base2;

import android.view.View;

import I0.L_2;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.utils.AppUtils;

/**
 * Asks for confirmation before ending or leaving a live; moderators see a different prompt.
 */
public final class EndLiveClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final LiveResponse liveResponse;

    public EndLiveClickListener(HomeActivity activity, LiveResponse liveResponse) {
        this.activity = activity;
        this.liveResponse = liveResponse;
    }

    @Override
    public final void onClick(View view) {
        int zeroIndex = HomeActivity.ZERO_INDEX;
        int messageRes = liveResponse.isModerator() ? 2132017542 : 2132017599;
        HomeActivity homeActivity = this.activity;
        String message = homeActivity.getString(messageRes);
        Intrinsics.e(message, "getString(...)");
        String positiveText = homeActivity.getString(2132017544);
        Intrinsics.e(positiveText, "getString(...)");
        String negativeText = homeActivity.getString(2132017543);
        Intrinsics.e(negativeText, "getString(...)");
        // No title is shown; the trailing 34 is passed through, and confirming runs L_2 case 2 on
        // the activity.
        AppUtils.showAlertDialog(homeActivity, message, null, positiveText, negativeText, new L_2(2, homeActivity), 34);
    }
}
