/*
 * Launches, without blocking, a coroutine in the BajaSearch fragment's lifecycle scope. The scope
 * is cancelled when the fragment's lifecycle is destroyed, so the work cannot outlive it.
 */
package com.gardenor.app.ui.home.search;

import androidx.lifecycle.LifecycleOwnerKt;
import app.coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SearchLegacyCheckAction4 implements Function0 {

	public final BajaSearch bajaSearch;
	public SearchLegacyCheckAction4(BajaSearch bajaSearch) {
		this.bajaSearch = bajaSearch;
	}

	@Override
	public final Object invoke() {
		BajaSearch fragment = this.bajaSearch;
		// The block is created per call from the fragment, so each invoke starts a fresh
		// coroutine.
		CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new BajaSearch$checkIfOpenedFromLegacyNotification$4$1(fragment, null), 3);
		return Unit.INSTANCE;
	}
}
