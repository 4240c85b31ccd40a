/*
 * On each click, launches a coroutine in the Initial screen's lifecycle scope, with the empty
 * context and default start, that calls initial.fetchCredential; the work is tied to that scope
 * and is cancelled when the scope ends.
 */
package com.gardenor.app.ui.onboarding.auth;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AuthClickListener implements View.OnClickListener {
    public final Initial initial;

    public AuthClickListener(Initial initial) {
        this.initial = initial;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Initial initial = this.initial;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(initial), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> initial.fetchCredential(continuation));
    }
}
