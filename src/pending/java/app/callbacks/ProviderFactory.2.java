// Piece of ProviderFactory.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 of ProviderFactory, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of ProviderFactory with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.utils.AppUtils;

            case 1:
                EditProfile editProfile = (EditProfile) baseHomeFragment;
                String string = editProfile.getString(2132018142);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Mode other than 0 yields an alert dialog built from a resource string on the
                // profile edit screen.
                return AppUtils.createAlertDialog(editProfile, string);
