/*
 * Handles a status pair for a Profile fragment as a one-argument Kotlin function, branching on the
 * ordinal of the ResponseStatus in the pair's first slot. Ordinal 0 hides the loading bar and
 * ordinal 1 changes nothing. Any other ordinal hides the bar and passes the status to
 * Profile.handleResponseStatus with a snackbar action.
 */
package app.navigation.actions;

import android.view.View;
import app.databinding.ProfileBindingBase;
import app.util2.SnackbarAction;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.profile.Profile;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStatusHandler implements Function1 {
    public final Profile profile;
    public final String userId;

    public ProfileStatusHandler(Profile profile2, String str) {
        this.profile = profile2;
        this.userId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        // A null pair is ignored and the function still returns Unit.
        if (pair != null) {
            ResponseStatus responseStatus = (ResponseStatus) pair.getFirst();
            int ordinal = responseStatus.ordinal();
            Profile profile2 = this.profile;

            ProfileBindingBase profileBinding3;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    profileBinding3 = profile2.binding;

                    if (profileBinding3 != null) {
                        profileBinding3.userDetailsBinding.loadingBar.setVisibility(View.GONE);
                        // The action's callback is a ProfileDeferredActionCallback holding this
                        // profile and userId with kind 0. The binding is checked first, so a
                        // missing binding throws without reaching handleResponseStatus.
                        SnackbarAction primaryAction = new SnackbarAction(2132018116, new ProfileDeferredActionCallback(profile2, this.userId, 0));
                        profile2.handleResponseStatus(responseStatus, primaryAction);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                profileBinding3 = profile2.binding;

                if (profileBinding3 != null) {
                    profileBinding3.userDetailsBinding.loadingBar.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
