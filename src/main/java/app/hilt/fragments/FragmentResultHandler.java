/*
 * Kotlin one-argument callback that takes UserDetails and, from a SinglePost screen, navigates to
 * a small profile view for that user. The switch has only a default branch, so the stored kind is
 * kept but every value takes the same path.
 */
package app.hilt.fragments;

import app.navigation.actions3.SmallProfileNavigationAction;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.utils.AppUtils;
import androidx.navigation.fragment.NavHostFragment;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FragmentResultHandler implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;

    public FragmentResultHandler(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        BaseHomeFragment baseHomeFragment = this.fragment;
        switch (i) {
            default:
                UserDetails userDetails = (UserDetails) obj;
                // A null UserDetails throws here, before the nav controller is looked up.
                Intrinsics.checkNotNullParameter(userDetails, "userDetails");
                // The fragment must be a SinglePost hosted in a navigation graph, or the cast or
                // findNavController throws.
                AppUtils.navigateWithAction(NavHostFragment.findNavController((SinglePost) baseHomeFragment), new SmallProfileNavigationAction(userDetails));
                return Unit.INSTANCE;
        }
    }
}
