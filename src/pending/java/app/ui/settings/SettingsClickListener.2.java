// Piece of SettingsClickListener.java: mode 0 of SettingsClickListener, whose target
// (RecorderSettings) wait for what the build does not hold (see below). The case goes back into the switch of SettingsClickListener.onClick, before
// default, with its imports, when RecorderSettings comes in; then this file is deleted.
// What each kind lacks (compiled into SettingsClickListener against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): kind 0: activity.HostActivity, held by no
// file; RecorderSettings.s(); a_2 (a shrunk name), held by no file.

// imports
import activity.HostActivity;
import com.gardenor.app.ui.home.post.add.settings.RecorderSettings;

            /**
             * Mode 0 expects fragment to be a RecorderSettings, and the cast throws for any other
             * fragment.
             */
            case 0:
                RecorderSettings recorderSettings = (RecorderSettings) this.fragment;
                /**
                 * Each link in the chain may be null and is checked before the next call, so a
                 * detached fragment or a host without a dispatcher ends the click quietly.
                 */
                HostActivity host = recorderSettings.s();
                if (host != null) {
                    // Nothing happens if the fragment has no host or the host has no dispatcher.
                    androidx.activity.a_2 dispatcher = host.getDispatcher();
                    if (dispatcher != null) {
                        dispatcher.c();
                    }
                }
                /**
                 * Every path of this case returns here, so control never falls into default.
                 */
                return;
