/*
 * Handles clicks for two screens, picked by kind: kind 0 sends a suspension appeal's text to the
 * view model or toasts when it is blank, and any other kind hands a feed view holder's bound post
 * to a callback.
 */
package creator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.databinding.SettingsFormBinding;

import android.text.Editable;
import android.view.View;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.creator.SuspensionAppeal;
import com.gardenor.app.utils.AppUtils;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.functions.Function1;
import app.feed.adapter.PostViewHolder;
import com.gardenor.app.domain.model.DisplayPost;


public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come as target, kind, payload.
     */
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
                // Throws Kotlin's uninitialized-property error when the appeal form's binding is
                // null.
                if (settingsForm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = settingsForm.inputField.getText();
                String obj = text != null ? text.toString() : null;
                if (obj != null && !StringsKt.isBlank(obj)) {
                    // Only the blank check sees the raw text; the sent appeal is trimmed, so "  hi
                    // " goes out as "hi".
                    module.getViewModel().submitAppeal(StringsKt.trim((CharSequence) obj).toString());
                    return;
                } else {
                    // The payload button only resolves the empty_appeal string; checkNotNull
                    // throws if it is null.
                    MaterialButton button = (MaterialButton) this.payload;
                    Intrinsics.checkNotNull(button);
                    AppUtils.showShortFragmentToast(module, AppUtils.getStringFromView(button, R.string.empty_appeal));
                    return;
                }
            // Kind 1 waits in MultiActionClickListener.2.java.
            default:
                DisplayPost post = ((PostViewHolder) this.target).getBoundPost();
                // A holder with no bound post ignores the click.
                if (post != null) {
                    ((Function1) this.payload).invoke(post);
                    return;
                }
                return;
        }
    }
}
