// Piece of ProfileLinkClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the default of ProfileLinkClickListener,
// whose target (LiveRecordAdapter) is not in the build yet. Each case goes back into the switch of
// ProfileLinkClickListener with its screen, together with the imports it uses; then this file is deleted.

// imports
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.dto.LiveRecordSetting;
import kotlin.text.StringsKt;
import Z2.LiveRecordAdapter;
import com.gardenor.app.ui.home.profile.Profile;

            default:
                {
                    LiveRecordSetting setting = ((LiveRecordAdapter.ViewHolder) this.target).binding.setting;
                    // An unbound item ignores the click.
                    if (setting != null) {
                        ((LiveRecordAdapter) this.payload).onItemClick.invoke(setting);
                    }
                    return;
                }
