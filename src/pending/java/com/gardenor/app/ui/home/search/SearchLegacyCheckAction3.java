/*
 * Starts a coroutine in the BajaSearch fragment's lifecycle scope without waiting for it. The work
 * ends with the fragment's lifecycle because that scope is cancelled on destroy.
 */
package com.gardenor.app.ui.home.search;

import androidx.lifecycle.LifecycleOwnerKt;
import app.coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SearchLegacyCheckAction3 implements Function0 {

	public final BajaSearch bajaSearch;
	public SearchLegacyCheckAction3(BajaSearch bajaSearch) {
		this.bajaSearch = bajaSearch;
	}

	@Override
	public final Object invoke() {
		BajaSearch fragment = this.bajaSearch;
		// launch gets the scope, two nulls, a block built from the fragment with a null
		// continuation, and 3.
		CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new BajaSearch$checkIfOpenedFromLegacyNotification$3$1(fragment, null), 3);
		return Unit.INSTANCE;
	}
}
