/*
 * Reacts to a ResponseStatus by its ordinal. A null status or ordinal 0 does nothing, and ordinal
 * 1 opens HomeActivity and finishes the splash activity. Ordinals 3, 4, 5 and 7 launch the
 * activity's SplashActivity$onCreate$4$2 coroutine with the stored tokens. Every other ordinal
 * starts the view model's token update with the same values DelayedHomeNavigation passes.
 */
package com.gardenor.app.ui.splash;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.utils.AppUtils;

import coroutines.CoroutineBuilders;

import app.dto.ProfileDetails;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import viewmodel.ViewModelScopes;

public final class DelayedLoginNavigation implements Function1 {
    public final SplashActivity activity;
    public final ProfileDetails tokens;

    public DelayedLoginNavigation(SplashActivity splashActivity, ProfileDetails profileDetails) {
        this.activity = splashActivity;
        this.tokens = profileDetails;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ResponseStatus status = (ResponseStatus) obj;
        if (status != null) {
            // Switching on the ordinal ties each branch to the enum's declaration order, so
            // reordering the ResponseStatus constants changes which branch a status takes.
            int ordinal = status.ordinal();
            SplashActivity activity = this.activity;
            ProfileDetails tokens = this.tokens;
            switch (ordinal) {
                case 0:
                    break;
                case 1:
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    // Finishing removes the splash activity from the back stack, so backing out of
                    // home does not return to it.
                    activity.finish();
                    break;
                case 7:
                case 3:
                case 4:
                case 5:
                    // Of these four statuses, only the 401 status shows a message from a string
                    // resource before the coroutine launches; the others go straight to the
                    // launch.
                    if (status == ResponseStatus.SERVER_401_ERROR) {
                        String string = activity.getString(2132018041);
                        AppUtils.showMessage(activity, string);
                    }
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null,
                            new SplashActivity$onCreate$4$2(activity, tokens, null), 3);
                    break;
                default:
                    // Any other status: try to refresh the stored token
                    SplashViewModel viewModel = (SplashViewModel) activity.viewModel$delegate.getValue();
                    String refreshToken = tokens.getRefreshToken();
                    long time = tokens.getAccessTokenExpiry().getTime();
                    long time1 = tokens.getRefreshTokenExpiry().getTime();
                    CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(viewModel), null, null,
                            new SplashViewModel$updateUserToken$1(viewModel, time, refreshToken, time1, null), 3);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
