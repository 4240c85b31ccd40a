package com.gardenor.app.ui.onboarding.auth;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineBuilders;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InterestsTopicsFetcher implements Function0 {
    public final Interests interests;

    public InterestsTopicsFetcher(Interests interests) {
        this.interests = interests;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Interests interests = this.interests;
        // Each call starts a separate fetch in the Interests lifecycle scope, and all of them are
        // cancelled when that screen is destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(interests), null, null,
                new Interests$fetchTopics$1(interests, null), 3);
        return Unit.INSTANCE;
    }
}
