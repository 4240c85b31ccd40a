package app.ui.live;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingFragment;

/**
 * One listener class for several screens; kind decides how target is cast, so a kind paired with
 * the wrong target type fails with ClassCastException on click. The other screens' kinds wait in
 * ClickHandler.2.java.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController((LiveRecordSettingFragment) this.target).navigateUp();
                return;
            default:
                return;
        }
    }
}
