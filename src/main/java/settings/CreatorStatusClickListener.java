/*
 * Click listener that acts on the creator status: CreatorStatus.APPROVED forwards the clicked view
 * to the AppSettings navigation handler, and any other status shows a short toast whose text is
 * looked up through the button.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.gardenor.app.domain.model.CreatorStatus;
import com.gardenor.app.ui.home.settings.app.AppSettings;
import app.util2.AppUtils;
import com.google.android.material.button.MaterialButton;

public final class CreatorStatusClickListener implements View.OnClickListener {

    /**
     * Captured once at construction, so a later status change is not seen by this listener.
     */
    public final CreatorStatus status;
    public final AppSettings settings;
    public final MaterialButton button;

    public CreatorStatusClickListener(CreatorStatus status, AppSettings settings, MaterialButton button) {
        this.status = status;
        this.settings = settings;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        if (status == CreatorStatus.APPROVED) {
            Intrinsics.checkNotNull(view);
            settings.onNavigationClick(view);
        }else{
            Intrinsics.checkNotNull(button);
            AppUtils.INSTANCE.showShortFragmentToast(settings, AppUtils.INSTANCE.getStringFromView(button, 2132017632));
        }
    }
}
