/*
 * Applies each new StationData value to the station screen. It binds the value to the layout and
 * the details view, forwards it to the station view model, and sets enabled and visible states
 * from the data's access and ownership. A null value only disables swipe-to-refresh. The slug and
 * force flag captured at construction go only to bindHeader. Every access to station.binding
 * throws if the binding property has not been set, so this must run only after the screen's
 * binding exists.
 */
package app.navigation.actions2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.view.View;

import app.databinding.StationScreenBinding;
import app.util2.ContentSelectLogger;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.station.Station;

import java.util.Locale;

public final class StationDataObserver implements Function1 {
    public final Station station;
    public final String slug;
    public final boolean force;

    public StationDataObserver(Station instance, String str, boolean z) {
        this.station = instance;
        this.slug = str;
        this.force = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The observed value may be null; the outer else branch handles that case.
        StationData stationData = (StationData) obj;
        Station station = this.station;
        if (stationData != null) {
            StationScreenBinding f2 = station.binding;
            if (f2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            f2.setStation(stationData);
            StationScreenBinding f22 = station.binding;
            if (f22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            f22.stationDetails.setStation(stationData);
            // Republishes the same object on the station view model's station event.
            station.getStationViewModel().getStationEvent().setValue(stationData);
            // Access is restricted only when the station is not fully accessible and its
            // subscription status is not 2. For example, isFullyAccessible false with status 2
            // still takes the else branch, so refresh and favorite stay enabled.
            if (!stationData.isFullyAccessible() && stationData.getSubscriptionStatus() != 2) {
                StationScreenBinding f23 = station.binding;
                if (f23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                f23.swipeRefresh.setEnabled(false);
                StationScreenBinding f24 = station.binding;
                if (f24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Favorite is re-enabled in the else branch once access returns.
                f24.favoriteButton.setEnabled(false);
                StationScreenBinding f25 = station.binding;
                if (f25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The status text shows only in the restricted case and is hidden again in the
                // else branch.
                f25.statusText.setVisibility(View.VISIBLE);
            } else {
                StationScreenBinding f26 = station.binding;
                if (f26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                f26.statusText.setVisibility(View.GONE);
                StationScreenBinding f27 = station.binding;
                if (f27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                f27.swipeRefresh.setEnabled(true);
                f27.favoriteButton.setEnabled(true);
            }
            StationScreenBinding f28 = station.binding;
            if (f28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The description action captures this StationData, so a tap opens the description of
            // the value bound now, not of a later update.
            f28.stationDetails.nameText.setDescription(stationData.getDescription(), new StationDescriptionAction(station, stationData), true);
            // The header is bound from the constructor's slug and force flag plus the owner flag,
            // public flag and start time read from the data.
            station.bindHeader(this.slug, this.force, stationData.isOwner(), stationData.isPublic(), stationData.getStartedAt());
            StationScreenBinding f29 = station.binding;
            if (f29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE: the details spinner is hidden once data has arrived.
            f29.stationDetails.progressBar.setVisibility(8);
            // For the owner, the active and visible events are set to true, wasPaused is set to
            // true, updateBottomNavBehavior gets false, and the title becomes title_my_station;
            // everyone else gets title_station.
            if (stationData.isOwner()) {
                androidx.lifecycle.MutableLiveData<Boolean> ownerFlag = station.getStationViewModel().getActiveEvent();
                Boolean TRUE = Boolean.TRUE;
                ownerFlag.setValue(TRUE);
                station.setWasPaused(true);
                station.getStationViewModel().getVisibleEvent().setValue(TRUE);
                HomeActivity homeActivity = station.getHomeActivity();
                // getHomeActivity may return null, and then the bottom navigation is left
                // unchanged.
                if (homeActivity != null) {
                    homeActivity.updateBottomNavBehavior(false);
                }
                StationScreenBinding f210 = station.binding;
                if (f210 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = station.getString(R.string.title_my_station);
                f210.nameText.setText(title);
            } else {
                StationScreenBinding f211 = station.binding;
                if (f211 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title2 = station.getString(R.string.title_station);
                f211.nameText.setText(title2);
            }
            String slug = stationData.getStationSlug();
            String name = stationData.getName();
            // The category enum name is lowercased with Locale.ROOT, so the logged value does not
            // change with the device language; for example, ABC_DEF becomes abc_def.
            String lowerCase = stationData.getCategory().name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            ContentSelectLogger.INSTANCE.logSelectContent(slug, name, lowerCase);
        } else {
            StationScreenBinding f212 = station.binding;
            if (f212 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With no data, only pull-to-refresh is disabled; other views keep their previous
            // state.
            f212.swipeRefresh.setEnabled(false);
        }
        return Unit.INSTANCE;
    }
}
