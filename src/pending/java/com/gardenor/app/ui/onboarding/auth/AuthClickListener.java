package com.gardenor.app.ui.onboarding.auth;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineBuilders;

public final class AuthClickListener implements View.OnClickListener {
    public final Initial initial;

    public AuthClickListener(Initial initial) {
        this.initial = initial;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Initial initial = this.initial;
        // Tied to this screen's lifecycle scope, so the launched work is cancelled if the screen
        // is destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(initial), null, null,
                new Initial$initViews$1$1$1(initial, null), 3);
    }
}
