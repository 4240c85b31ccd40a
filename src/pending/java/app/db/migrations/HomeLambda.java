/*
 * Id 0 returns a SearchedResultDaoImpl over the captured database, id 1 a LiveMessageHandler for a
 * HomeActivity, and any other id saves an EditStation screen's station through
 * HomeViewModel.updateStation. The save reads the view model, imageUri and stationDetails from the
 * screen and returns Unit.
 */
package app.db.migrations;

import app.data.dao.SearchedResultDaoImpl;

import android.net.Uri;
import android.os.Looper;

import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.HomeActivity.LiveMessageHandler;
import com.gardenor.app.ui.home.station.edit.EditStation;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLambda implements Function0 {
    public final int switchId;
    public final Object captured;

    public HomeLambda(int i, Object obj) {
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return new SearchedResultDaoImpl((AppDatabase_Impl) this.captured);
            case 1:
                // Binding the handler to the main looper makes its messages run on the main
                // thread, whichever thread invokes this.
                return new LiveMessageHandler((HomeActivity) this.captured, Looper.getMainLooper());
            default:
                EditStation editStation = (EditStation) this.captured;
                HomeViewModel homeViewModel = (HomeViewModel) editStation.viewModel.getValue();
                // imageUri is passed on as read, with no null check.
                Uri uri = editStation.imageUri;
                StationData stationData = editStation.stationDetails;
                // stationDetails is read twice, once for the slug and once for
                // isChannelOrPlaylist, and each read is checked. A null at either read throws
                // UninitializedPropertyAccessException naming it.
                if (stationData != null) {
                    String slug = stationData.getSlug();
                    StationData stationData2 = editStation.stationDetails;
                    if (stationData2 != null) {
                        HomeViewModel.updateStation(homeViewModel, slug, stationData2.isChannelOrPlaylist(), null, null, uri, 108);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("stationDetails");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("stationDetails");
                throw null;
        }
    }
}
