// Piece of SettingsClickListener.java (see WORKFLOW.md, 'Pieces A.2'): mode 0 of SettingsClickListener, whose target
// (RecorderSettings) is not in the build yet. The case goes back into the switch of SettingsClickListener.onClick, before
// default, with its imports, when RecorderSettings comes in; then this file is deleted.

// imports
import activity.HostActivity;
import com.gardenor.app.ui.home.post.add.settings.RecorderSettings;

            case 0:
                RecorderSettings recorderSettings = (RecorderSettings) this.fragment;
                HostActivity host = recorderSettings.s();
                if (host != null) {
                    // Nothing happens if the fragment has no host or the host has no dispatcher.
                    androidx.activity.a_2 dispatcher = host.getDispatcher();
                    if (dispatcher != null) {
                        dispatcher.c();
                    }
                }
                return;
