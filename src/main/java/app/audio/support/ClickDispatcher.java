/*
 * Routes a view click by kind: kind 1 pops the LiveRecordSettingsFragment's navigation back stack,
 * and every other kind calls toggleLive(true) on a Station. The target must match the kind, or the
 * cast throws ClassCastException.
 */
package app.audio.support;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingsFragment;
import com.gardenor.app.ui.home.station.Station;




public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                NavHostFragment.findNavController((LiveRecordSettingsFragment)this.target).popBackStack();
                return;
            }
            default: {
                ((Station)this.target).toggleLive(true);
                return;
            }
        }
    }
}
