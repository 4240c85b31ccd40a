package creator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.databinding.EditorBaseBinding;

import android.text.Editable;
import android.view.View;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.CreatorStatus;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
import com.gardenor.app.utils.AppUtils;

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
        switch (this.kind) {
            case 0:
                BecomeCreatorForm module = (BecomeCreatorForm) this.target;
                EditorBaseBinding editorBaseBinding = module.binding;
                String str = null;
                if (editorBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = editorBaseBinding.usernameInput.getText();
                String raw;
                // Input is trimmed before checking, so a field holding only spaces counts as
                // empty.
                String obj = (text == null || (raw = text.toString()) == null) ? null : StringsKt.trim((CharSequence) raw).toString();
                EditorBaseBinding editorBaseBinding2 = module.binding;
                if (editorBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text2 = editorBaseBinding2.descriptionInput.getText();
                String raw2;
                if (text2 != null && (raw2 = text2.toString()) != null) {
                    str = StringsKt.trim((CharSequence) raw2).toString();
                }
                // Name of the first empty field, if any
                String missingField = null;
                // The first field is checked before the second, so when both are empty only the
                // first field's name is reported.
                if (obj != null && !StringsKt.isBlank(obj)) {
                    if (str == null || StringsKt.isBlank(str)) {
                        missingField = module.getString(R.string.creator_address);
                    }
                } else {
                    missingField = module.getString(R.string.creator_name);
                }
                if (missingField != null) {
                    String string = module.getString(R.string.field_required, missingField);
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
            // The default kind, Live's, waits in CreatorLiveClickListener.2.java.
        }
    }
}
