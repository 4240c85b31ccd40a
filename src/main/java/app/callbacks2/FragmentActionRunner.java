/*
 * For its default kind, treats the held object as the Interests onboarding fragment. It logs the
 * user out through the hosting OnboardingActivity, sends the fragment to the login destination,
 * and returns Unit.
 */
package app.callbacks2;

import androidx.fragment.app.FragmentActivity;

import com.gardenor.app.R;
import com.gardenor.app.ui.onboarding.OnboardingActivity;
import com.gardenor.app.ui.onboarding.auth.Interests;
import com.gardenor.app.utils.AppUtils;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionRunner implements Function0 {
    public final int kind;
    public final Object user;

    public FragmentActionRunner(int i, Object obj) {
        this.kind = i;
        this.user = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 (a RouteConfig's path) waits in FragmentActionRunner.2.java.
            default:
                Interests interests = (Interests) this.user;
                FragmentActivity activity = interests.getActivity();
                // When the fragment has no activity or the host is another type, logout is skipped
                // but navigation to login still runs.
                OnboardingActivity onboardingActivity = activity instanceof OnboardingActivity ? (OnboardingActivity) activity : null;
                if (onboardingActivity != null) {
                    onboardingActivity.logout();
                }
                // An action-only direction carries no arguments, so the login destination gets no
                // bundle.
                AppUtils.navigateFromFragment(interests, new ActionOnlyNavDirections(R.id.login));
                break;
        }
        return Unit.INSTANCE;
    }
}
