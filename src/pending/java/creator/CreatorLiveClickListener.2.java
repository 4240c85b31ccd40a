// Piece of CreatorLiveClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of CreatorLiveClickListener (BecomeCreatorForm), whose screen is not in the build yet. Each case goes back into CreatorLiveClickListener's switch with its
// screen, together with the imports it uses; then this file is deleted.

// imports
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
