/*
 * No-argument supplier keyed by kind, acting on its held object. Kind 0 compiles a RouteConfig's
 * regex text. Kind 1 builds a followers list adapter. Kind 2 finds R.id.interestsList in an
 * OnboardingActivity through NavLookup.find. Any other kind logs out of onboarding, navigates from
 * the Name fragment to change password, and returns Unit.
 */
package app.callbacks2;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.profile.followers.Followers;
import com.gardenor.app.ui.onboarding.OnboardingActivity;
import com.gardenor.app.ui.onboarding.auth.Name;
import com.gardenor.app.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import app.ui.listeners.ActionCallbacks;
import app.ui.listeners.FollowersAdapter;

public final class FragmentSupplier implements Function0 {
    public final int kind;
    public final Object user;

    public FragmentSupplier(int i, Object obj) {
        this.kind = i;
        this.user = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = ((RouteConfig) this.user).regexText;
                // Null regex text yields null rather than a Regex, while an invalid pattern throws
                // from the Regex constructor.
                if (str != null) {
                    return new Regex(str);
                }
                return null;
            case 1:
                Followers followers = (Followers) this.user;
                LayoutInflater layoutInflater = followers.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // The adapter's inflater comes from the fragment, and both of its callbacks hold
                // that same Followers fragment as their object.
                return new FollowersAdapter(layoutInflater, new BundleCallback(2, followers), new ActionCallbacks(0, followers));
            case 2:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.user;
                return NavLookup.find(onboardingActivity, R.id.interestsList);
            default:
                Name name = (Name) this.user;
                FragmentActivity activity = name.getActivity();
                // getActivity is null when the fragment is detached; then, as with a
                // non-onboarding host, logout is skipped but navigation still runs.
                OnboardingActivity onboardingActivity2 = activity instanceof OnboardingActivity ? (OnboardingActivity) activity : null;
                if (onboardingActivity2 != null) {
                    onboardingActivity2.logout();
                }
                AppUtils.navigateFromFragment(name, new NavAction(R.id.changePassword));
                break;
        }
        return Unit.INSTANCE;
    }
}
