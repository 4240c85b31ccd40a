package collectors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.dto.LiveRecordSetting;
import app.dto.ProfileDetails;

import com.gardenor.app.domain.model.LiveRecordOption;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds or replaces the selection entry for one profile's user, keyed by username, and publishes a
 * new map.
 */
public final class LiveUserSelectionUpdater implements Function1 {

        public final z0.m_2 selections;
        public final HomeViewModel viewModel;

        public LiveUserSelectionUpdater(z0.m_2 selections, HomeViewModel homeViewModel) {
            this.selections = selections;
            this.viewModel = homeViewModel;
        }

        @Override
        public final Object invoke(Object obj) {
            ProfileDetails profile = (ProfileDetails) obj;
            androidx.lifecycle.n_2 changeEvent = this.selections;
            Map settings = (Map) changeEvent.d();
            Map toUpdate;

            // Copies the current map so the published value is a fresh instance; a null value
            // starts from an empty insertion-ordered map.
            if (settings != null) {
                toUpdate = kotlin.collections.a_2.m(settings);
            } else {
                toUpdate = new LinkedHashMap<>();
            }

            String username = profile.getUser().getUsername();
            Intrinsics.checkNotNull(username);
            LiveRecordOption option = this.viewModel.getRecordOption(username);

            UserDetails userDetails = profile.getUser();
            Intrinsics.checkNotNullParameter(userDetails, "user");
            String username2 = userDetails.getUsername();
            Intrinsics.checkNotNull(username2);
            // Profile entries are built with the flag true, station entries with false.
            LiveRecordSetting setting = new LiveRecordSetting(username2, userDetails.getName(), userDetails.getProfilePhoto(), true, option);

            // A repeated username overwrites the earlier entry rather than adding a duplicate.
            toUpdate.put(profile.getUser().getUsername(), setting);

            changeEvent.k(kotlin.collections.a_2.k(toUpdate));
            return Unit.INSTANCE;
        }
    }
