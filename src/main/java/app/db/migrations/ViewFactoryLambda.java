/*
 * Chooses one of three factories by the switch id set at construction, each reading its input from
 * the captured object: id 0 builds a LiveConnectionDaoImpl, id 1 a StationsAdapter for a
 * UserStations screen, and id 2 a NotificationListAdapter for a NotificationSettings screen. Both
 * adapters get the screen's layout inflater, checked for null first, and a callback bound back to
 * that screen.
 */
package app.db.migrations;

import app.data.dao.LiveConnectionDaoImpl;

import app.hilt.fragments.SavedCallbackDispatcher;

import android.view.LayoutInflater;

import app.ui.notifications.NotificationListAdapter;

import ui.fragment.home.FragmentCallback;
import ui.fragment.home.StationsAdapter;

import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewFactoryLambda implements Function0 {
    public final int switchId;
    public final Object captured;

    public ViewFactoryLambda(int i, Object obj) {
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.captured;
                return new LiveConnectionDaoImpl(appDatabase_Impl);
            case 1:
                UserStations userStations = (UserStations) this.captured;
                LayoutInflater layoutInflater = userStations.getLayoutInflater();
                // Fails fast with an exception naming getLayoutInflater(...) if the inflater is
                // null, instead of handing null to the adapter.
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                return new StationsAdapter(layoutInflater, new FragmentCallback(userStations, 0));
            case 2:
                NotificationSettings notificationSettings = (NotificationSettings) this.captured;
                LayoutInflater settingsInflater = notificationSettings.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(settingsInflater, "getLayoutInflater(...)");
                return new NotificationListAdapter(settingsInflater, new SavedCallbackDispatcher(notificationSettings, 1));
        }
        // Reached only for ids other than 0, 1 and 2, which return Unit rather than a built
        // object.
        return Unit.INSTANCE;
    }
}
