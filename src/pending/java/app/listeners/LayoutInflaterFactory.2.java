// Piece of LayoutInflaterFactory.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 of LayoutInflaterFactory, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of LayoutInflaterFactory with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import kotlin.Unit;
import android.net.Uri;
import com.gardenor.app.ui.home.profile.edit.EditProfile;

            case 0:
                EditProfile editProfile = (EditProfile) fragment;
                Uri selectedImageUri = editProfile.selectedImageUri;
                // Nothing is uploaded until an image has been picked.
                if (selectedImageUri != null) {
                    editProfile.getHomeViewModel().uploadProfileImage(selectedImageUri);
                }
                return Unit.INSTANCE;
