// Piece of ProfileLinkClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the case 1, default of ProfileLinkClickListener,
// whose targets (SmallProfile, LiveRecordAdapter) are not in the build yet. Each case goes back into the switch of
// ProfileLinkClickListener with its screen, together with the imports it uses; then this file is deleted.

// imports
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import app.dto.LiveRecordSetting;
import kotlin.text.StringsKt;
import Z2.LiveRecordAdapter;
import com.gardenor.app.R;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.ui.home.profile.small.SmallProfile;

            case 1:
                {
                    String username = ((UserDetails) this.target).getUsername();
                    NavController navController = FragmentKt.findNavController((SmallProfile) this.payload);
                    NavDestination destination = navController.impl.getCurrentDestination();
                    // navigate only when the current destination defines this action
                    if (destination != null && destination.getAction(R.id.followers) != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", username);
                        // The user id argument carries the username, and the flag opens the list
                        // away from the followers screen.
                        bundle.putBoolean("openFollowersScreen", false);
                        navController.navigate(R.id.followers, bundle, null);
                    }
                    return;
                }
            default:
                {
                    LiveRecordSetting setting = ((LiveRecordAdapter.ViewHolder) this.target).binding.setting;
                    // An unbound item ignores the click.
                    if (setting != null) {
                        ((LiveRecordAdapter) this.payload).onItemClick.invoke(setting);
                    }
                    return;
                }
