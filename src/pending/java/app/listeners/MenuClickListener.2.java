// Piece of MenuClickListener.java: the kinds 0 (EditProfile's picker) and 1 (a
// Settings row) of MenuClickListener. EditProfile and Settings are in the build, but neither builds this listener (their
// picker and rows go through DialogClickListener and their own listeners), and kind 1 calls Settings.onSettingClick,
// which no file holds. Each case goes back into the switch of MenuClickListener.onClick with the screen that builds
// it, together with the imports it uses (X3.a_2 is ImagePicker.Builder: f -> crop(), b -> createIntent); then this
// file is deleted.

// imports
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.settings.Settings;
import app.home.hilt.HomeFragmentActions;

            /**
             * Kind 0 builds an X3.a_2 for EditProfile, sets its f flag and calls b with a kind 1
             * HomeFragmentActions for that screen. Kind 1 passes the non-null clicked view to
             * Settings' onSettingClick. Both cast the fragment field to their screen and return at
             * once.
             */
            case 0:
                EditProfile editProfile = (EditProfile) fragment;
                X3.a_2 picker = new X3.a_2(editProfile);
                picker.f = true;
                picker.b(new HomeFragmentActions(editProfile, 1));
                return;
            case 1:
                /**
                 * Only kind 1 checks the view for null, because kind 0 never uses it.
                 */
                Intrinsics.checkNotNull(view);
                ((Settings) fragment).onSettingClick(view);
                return;
