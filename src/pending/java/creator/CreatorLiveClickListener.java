package creator;

import kotlin.jvm.internal.Intrinsics;
import I0.X_2;

import Ka.s_2;

import app.databinding.EditorBaseBinding;

import android.text.Editable;
import android.view.View;

import com.gardenor.app.domain.model.CreatorStatus;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.AppUtils;

import kotlin.NoWhenBranchMatchedException;

import home.StationContent;
import home.UserContent;

/**
 * One click listener shared by unrelated screens; kind picks the behaviour and fixes how target
 * and payload are cast, so a wrong pairing fails with ClassCastException on click.
 */
public final class CreatorLiveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public CreatorLiveClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = false;
        // Only kind 0 is handled explicitly; every other value is treated as the live-item case.
        switch (this.kind) {
            case 0:
                BecomeCreatorForm module = (BecomeCreatorForm) this.target;
                EditorBaseBinding editorBaseBinding = module.binding;
                String str = null;
                if (editorBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = editorBaseBinding.inputOne.getText();
                String raw;
                // Input is trimmed before checking, so a field holding only spaces counts as
                // empty.
                String obj = (text == null || (raw = text.toString()) == null) ? null : s_2.H(raw).toString();
                EditorBaseBinding editorBaseBinding2 = module.binding;
                if (editorBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text2 = editorBaseBinding2.inputTwo.getText();
                String raw2;
                if (text2 != null && (raw2 = text2.toString()) != null) {
                    str = s_2.H(raw2).toString();
                }
                // Name of the first empty field, if any
                String missingField = null;
                // The first field is checked before the second, so when both are empty only the
                // first field's name is reported.
                if (obj != null && !s_2.w(obj)) {
                    if (str == null || s_2.w(str)) {
                        missingField = module.A(2132017206);
                    }
                } else {
                    missingField = module.A(2132017765);
                }
                if (missingField != null) {
                    String string = module.B(2132017429, missingField);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showShortFragmentToast(module, string);
                    return;
                }
                // Any status other than NOT_APPLIED, including null, submits with true.
                if ((CreatorStatus) this.payload != CreatorStatus.NOT_APPLIED) {
                    z = true;
                }
                module.processAndSubmitInfo(z);
                return;
            default:
                LiveResponse liveResponse = (LiveResponse) this.target;
                X_2 destination;
                // Both station types open the same station screen; a live type outside these three
                // throws instead of navigating nowhere.
                switch (liveResponse.getLiveType()) {
                    case GENERAL_STATION:
                    case USER_STATION:
                        destination = new StationContent(liveResponse.toStationData());
                        break;
                    case USER:
                        destination = new UserContent(liveResponse.toUserDetails());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                AppUtils.navigateWithAction(K0.c_2.b((Live) this.payload), destination);
                return;
        }
    }
}
