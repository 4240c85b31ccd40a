/*
 * Click handler for the station name step. It reads the text typed into the fragment's input field
 * and, if AppUtils accepts it as a title, navigates forward with that text under the bundle key
 * "name".
 */
package station;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.databinding.OnboardingInputBinding;

import com.gardenor.app.ui.home.station.create.StationName;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import androidx.navigation.fragment.NavHostFragment;

public final class StationNameClickListener implements View.OnClickListener {
    public final StationName stationName;

    public StationNameClickListener(StationName stationName) {
        this.stationName = stationName;
    }

    @Override
    public final void onClick(View view) {
        StationName stationName = this.stationName;
        OnboardingInputBinding onboardingInputBinding = stationName.binding;
        // Matches Kotlin's lateinit check: a click before the binding is set throws
        // UninitializedPropertyAccessException.
        if (onboardingInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = onboardingInputBinding.inputField.getText();
        // An empty field gives an empty string and a missing Editable gives null. Either value
        // goes to isValidTitle unchanged.
        String name = text != null ? text.toString() : null;
        if (AppUtils.isValidTitle(name)) {
            // Reached only after validation, so a null name here throws instead of being put into
            // the bundle.
            Intrinsics.checkNotNull(name);
            NavController controller = NavHostFragment.findNavController(stationName);
            Intrinsics.checkNotNullParameter(controller, "<this>");
            NavDestination currentDestination = controller.getCurrentDestination();
            // Navigates only when the current destination offers this action
            if (currentDestination != null && currentDestination.getAction(2131362136) != null) {
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                // Uses the same action id checked just above, with no navigation options.
                controller.navigate(2131362136, bundle, null);
            }
        }
    }
}
