// Piece of ProfileLinkClickListener.java: the default of ProfileLinkClickListener,
// whose target (LiveRecordAdapter) wait for what the build does not hold (see below). Each case goes back into the switch of
// ProfileLinkClickListener with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into ProfileLinkClickListener against src/main/java and the class path; A.b is a
// member that the build's A does not hold, or holds privately where said): the default: Z2.LiveRecordAdapter, held
// by no file; LiveRecordAdapter.* (shrunk), held by no file.

// imports
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.dto.LiveRecordSetting;
import kotlin.text.StringsKt;
import Z2.LiveRecordAdapter;
import com.gardenor.app.ui.home.profile.Profile;

            /**
             * Every kind not caught by an earlier case lands here. The target must be a
             * LiveRecordAdapter.ViewHolder and the payload its LiveRecordAdapter.
             */
            default:
                {
                    // The setting comes from the holder's binding, but the callback comes from the
                    // adapter passed as payload, so one click needs both objects.
                    LiveRecordSetting setting = ((LiveRecordAdapter.ViewHolder) this.target).binding.setting;
                    // An unbound item ignores the click.
                    if (setting != null) {
                        ((LiveRecordAdapter) this.payload).onItemClick.invoke(setting);
                    }
                    // The return stops the switch after the default, whether or not the callback
                    // ran.
                    return;
                }
