/*
 * When invoked, launches a coroutine in the Interests screen's lifecycle scope that calls
 * fetchInitialTopics on its onboarding view model, then returns Unit at once without waiting for
 * the fetch; the work is cancelled along with that scope.
 */
package com.gardenor.app.ui.onboarding.auth;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InterestsTopicsFetcher implements Function0 {
    public final Interests interests;

    public InterestsTopicsFetcher(Interests interests) {
        this.interests = interests;
    }

    @Override
    public final Object invoke() {
        Interests interests = this.interests;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(interests), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> interests.getOnBoardingViewModel().fetchInitialTopics(continuation));
        return Unit.INSTANCE;
    }
}
