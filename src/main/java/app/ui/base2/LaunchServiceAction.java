/*
 * Deferred action that sends a live service command and its argument bundle through the home
 * activity, then returns Unit; the command and bundle are fixed at construction and reused on
 * every call.
 */
package app.ui.base2;

import android.os.Bundle;

import com.gardenor.app.domain.model.LiveServiceCommands;
import com.gardenor.app.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchServiceAction implements Function0<Unit> {
    public final HomeActivity activity;
    public final LiveServiceCommands commands;
    public final Bundle args;

    public LaunchServiceAction(HomeActivity activity, LiveServiceCommands commands, Bundle args) {
        this.activity = activity;
        this.commands = commands;
        this.args = args;
    }

    @Override
    public final Unit invoke() {
        activity.sendServiceCommand(commands, args);
        return Unit.INSTANCE;
    }
}
