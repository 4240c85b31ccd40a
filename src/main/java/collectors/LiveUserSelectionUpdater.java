/*
 * Kotlin one-argument function that adds or replaces one user's record setting in a shared
 * LiveData map keyed by username. It copies the current map, builds the setting from the profile's
 * user together with the view model's record option for that username, and publishes an immutable
 * copy, so observers always receive a new map and never one changed in place.
 */
package collectors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import app.dto.LiveRecordSetting;
import app.dto.ProfileDetails;

import com.gardenor.app.domain.model.LiveRecordOption;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LiveUserSelectionUpdater implements Function1 {

        public final MediatorLiveData<Map<String, LiveRecordSetting>> selections;
        public final HomeViewModel viewModel;

        public LiveUserSelectionUpdater(MediatorLiveData<Map<String, LiveRecordSetting>> selections, HomeViewModel homeViewModel) {
            this.selections = selections;
            this.viewModel = homeViewModel;
        }

        @Override
        public final Object invoke(Object obj) {
            ProfileDetails profile = (ProfileDetails) obj;
            MutableLiveData<Map<String, LiveRecordSetting>> changeEvent = this.selections;
            Map settings = (Map) changeEvent.getValue();
            Map toUpdate;

            // The LiveData holds null before its first set, so an empty insertion-ordered map is
            // used instead.
            if (settings != null) {
                toUpdate = MapsKt.toMutableMap(settings);
            } else {
                toUpdate = new LinkedHashMap<>();
            }

            String username = profile.getUser().getUsername();
            // A null username throws NullPointerException here, before the map is touched or
            // published.
            Intrinsics.checkNotNull(username);
            LiveRecordOption option = this.viewModel.getRecordOption(username);

            UserDetails userDetails = profile.getUser();
            Intrinsics.checkNotNullParameter(userDetails, "user");
            String username2 = userDetails.getUsername();
            Intrinsics.checkNotNull(username2);
            // The true flag marks entries that came from a user profile; station entries use
            // false.
            LiveRecordSetting setting = new LiveRecordSetting(username2, userDetails.getName(), userDetails.getThumbnail(), true, option);

            // The username is the key, so a second profile for the same user replaces the earlier
            // entry rather than adding one.
            toUpdate.put(profile.getUser().getUsername(), setting);

            // setValue has to run on the main thread, and it notifies observers synchronously.
            changeEvent.setValue(MapsKt.toMap(toUpdate));
            return Unit.INSTANCE;
        }
    }
