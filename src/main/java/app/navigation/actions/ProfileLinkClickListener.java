/*
 * Handles two link-like taps on profile screens, chosen by kind, and target and payload change
 * meaning with it. Kind 0 opens a website through another app. Kind 1 moves from a small profile
 * to the followers destination. Any other kind is ignored, since the switch has no default.
 */
package app.navigation.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;



import kotlin.text.StringsKt;


import com.gardenor.app.ui.home.profile.Profile;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import com.gardenor.app.R;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.profile.small.SmallProfile;

public final class ProfileLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The argument order differs from the field order: target comes first, kind second and payload
     * third.
     */
    public ProfileLinkClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    String url = (String) this.target;
                    // Blank means empty or whitespace only, so for example "  " is skipped without
                    // starting anything.
                    if (!StringsKt.isBlank(url)) {
                        // ACTION_VIEW with the parsed URI lets the system pick an app for the
                        // link, and the Profile held in payload starts it.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        try {
                            ((Profile) this.payload).startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app can open this link; ignore the tap.
                        }
                    }
                    return;
                }
            case 1:
                {
                    String username = ((UserDetails) this.target).getUsername();
                    NavController navController = FragmentKt.findNavController((SmallProfile) this.payload);
                    NavDestination destination = navController.getCurrentDestination();
                    // navigate only when the current destination defines this action
                    if (destination != null && destination.getAction(R.id.followers) != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", username);
                        bundle.putBoolean("openFollowersScreen", false);
                        navController.navigate(R.id.followers, bundle, null);
                    }
                    return;
                }
        }
    }
}
