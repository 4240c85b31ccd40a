package app.db.migrations;

import app.data.dao.LiveConnectionDaoImpl;

import app.hilt.fragments.SavedCallbackDispatcher;

import android.view.LayoutInflater;

import app.ui.notifications.NotificationListAdapter;


import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function0 shared by several call sites, where switchId picks the body and captured must be
 * the object that branch casts to; a mismatched pair fails with ClassCastException.
 */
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
            default:
                NotificationSettings notificationSettings = (NotificationSettings) this.captured;
                LayoutInflater settingsInflater = notificationSettings.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(settingsInflater, "getLayoutInflater(...)");
                return new NotificationListAdapter(settingsInflater, new SavedCallbackDispatcher(notificationSettings, 1));
        }
    }
}
