/*
 * When invoked, starts the Settings screen's settingClickLister coroutine body in that screen's
 * lifecycle scope and returns Unit without waiting, so the work ends with the screen's lifecycle.
 */
package com.gardenor.app.ui.home.settings;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineBuilders;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SettingClickHandler implements Function0 {
    public final Settings settings;

    public SettingClickHandler(Settings settings) {
        this.settings = settings;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Settings settings = this.settings;
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(settings), null, null,
                new Settings$settingClickLister$1$1(settings, null), 3);
        return Unit.INSTANCE;
    }
}
