/*
 * Launches a coroutine in the BajaSearch fragment's lifecycle scope and returns immediately. The
 * scope cancels the work once the fragment's lifecycle is destroyed.
 */
package com.gardenor.app.ui.home.search;

import androidx.lifecycle.LifecycleOwnerKt;
import app.coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SearchLegacyCheckAction2 implements Function0 {

	public final BajaSearch bajaSearch;
	public SearchLegacyCheckAction2(BajaSearch bajaSearch) {
		this.bajaSearch = bajaSearch;
	}

	@Override
	public final Object invoke() {
		BajaSearch fragment = this.bajaSearch;
		// The two nulls and the 3 are passed to the launch builder as they stand, and the block is
		// built with the fragment.
		CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new BajaSearch$checkIfOpenedFromLegacyNotification$2$1(fragment, null), 3);
		return Unit.INSTANCE;
	}
}
