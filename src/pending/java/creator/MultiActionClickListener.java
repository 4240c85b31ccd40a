package creator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import Ka.s_2;

import app.databinding.SettingsFormBinding;
import app.feed.adapter.PostViewHolder;

import android.text.Editable;
import android.view.View;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.creator.SuspensionAppeal;
import com.gardenor.app.utils.AppUtils;
import com.google.android.material.button.MaterialButton;

import station.PermissionSetup;

/**
 * Shared click listener; kind decides how target and payload are cast, so a mismatched pairing
 * throws on click.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiActionClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SuspensionAppeal module = (SuspensionAppeal) this.target;
                SettingsFormBinding settingsForm = module.binding;
                if (settingsForm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = settingsForm.inputField.getText();
                String obj = text != null ? text.toString() : null;
                // A blank or whitespace-only appeal is refused with a toast; otherwise the trimmed
                // text is submitted.
                if (obj != null && !s_2.w(obj)) {
                    module.getViewModel().submitAppeal(s_2.H(obj).toString());
                    return;
                } else {
                    MaterialButton button = (MaterialButton) this.payload;
                    // The payload button supplies the context for the toast string, so it must not
                    // be null here.
                    Intrinsics.checkNotNull(button);
                    AppUtils.showShortFragmentToast(module, AppUtils.getStringFromView(button, 2132017428));
                    return;
                }
            case 1:
                StationData stationData = ((PermissionSetup.StationViewHolder) this.target).binding.station;
                // A holder whose binding has no station yet ignores the click instead of passing
                // null on.
                if (stationData != null) {
                    ((PermissionSetup) this.payload).onStationClick.invoke(stationData);
                    return;
                }
                return;
            default:
                DisplayPost post = ((PostViewHolder) this.target).post;
                // A holder not yet bound to a post ignores the click; any kind above 1 lands here.
                if (post != null) {
                    ((Function1) this.payload).invoke(post);
                    return;
                }
                return;
        }
    }
}
