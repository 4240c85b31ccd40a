/*
 * When invoked, reads the refresh token and the getTime() values of the access-token and
 * refresh-token expiries from the held ProfileDetails. It passes them to SplashViewModel's
 * updateUserToken work in that order: access expiry, refresh token, refresh expiry. The work runs
 * in the view model's scope rather than the activity's, and the call returns Unit immediately.
 */
package com.gardenor.app.ui.splash;

import coroutines.CoroutineBuilders;

import app.dto.ProfileDetails;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import viewmodel.ViewModelScopes;

public final class DelayedHomeNavigation implements Function0 {
    public final SplashActivity activity;
    public final ProfileDetails tokens;

    public DelayedHomeNavigation(SplashActivity splashActivity, ProfileDetails profileDetails) {
        this.activity = splashActivity;
        this.tokens = profileDetails;
    }

    @Override // functions.Function0
    public final Object invoke() {
        SplashViewModel viewModel = (SplashViewModel) this.activity.viewModel$delegate.getValue();
        ProfileDetails tokens = this.tokens;
        String refreshToken = tokens.getRefreshToken();
        long time = tokens.getAccessTokenExpiry().getTime();
        long time1 = tokens.getRefreshTokenExpiry().getTime();
        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(viewModel), null, null,
                new SplashViewModel$updateUserToken$1(viewModel, time, refreshToken, time1, null), 3);
        return Unit.INSTANCE;
    }
}
