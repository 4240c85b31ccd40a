// Piece of HomeFragmentClickListener.java: kinds 1 (Saved) and 2 (Settings, whose
// onSettingClick no file holds) of onClick's switch. Each case goes back with its screen, with the imports it uses;
// then this file is deleted.

// imports
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.settings.Settings;
import kotlin.jvm.internal.Intrinsics;

            /**
             * Kind 1 pops Saved's navigation back stack, and the default, kind 2, passes the
             * non-null clicked view to Settings' onSettingClick. Both cast the fragment field to
             * their screen and end with break.
             */
            case 1:
                FragmentKt.findNavController((Saved) fragment).popBackStack();
                break;

            default: // case 2
                // Only the settings branch needs the clicked view, so only that branch checks it
                // for null.
                Intrinsics.checkNotNull(it);
                Settings settings = (Settings) fragment;
                settings.onSettingClick(it);
                break;

