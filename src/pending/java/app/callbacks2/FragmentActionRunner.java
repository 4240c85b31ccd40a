package app.callbacks2;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.gardenor.app.R;
import com.gardenor.app.ui.onboarding.OnboardingActivity;
import com.gardenor.app.ui.onboarding.auth.Interests;
import com.gardenor.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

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
            case 0:
                String str = ((RouteConfig) this.user).path;
                // Yields null when the path is null or has no fragment part.
                if (str != null) {
                    Uri uri = Uri.parse(str);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    if (uri.getFragment() != null) {
                        List list = new ArrayList();
                        Uri uri2 = Uri.parse(str);
                        Intrinsics.checkNotNullExpressionValue(uri2, "parse(...)");
                        String fragment = uri2.getFragment();
                        StringBuilder sb = new StringBuilder();
                        Intrinsics.checkNotNull(fragment);
                        // Fills the list and builder from the fragment; the result pairs the list
                        // with the builder's text.
                        RouteConfig.parseFragment(fragment, list, sb);
                        return new Pair(list, sb.toString());
                    }
                }
                return null;
            default:
                Interests interests = (Interests) this.user;
                FragmentActivity activity = interests.getActivity();
                // Logs out only when hosted by OnboardingActivity; navigation to login happens
                // either way.
                OnboardingActivity onboardingActivity = activity instanceof OnboardingActivity ? (OnboardingActivity) activity : null;
                if (onboardingActivity != null) {
                    onboardingActivity.logout();
                }
                AppUtils.navigateFromFragment(interests, new NavAction(R.id.login));
                break;
        }
        return Unit.INSTANCE;
    }
}
